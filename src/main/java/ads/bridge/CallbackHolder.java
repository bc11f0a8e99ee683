package ads.bridge;

public final class CallbackHolder {
	public final Callback callback;

	public CallbackHolder(Callback callback) {
		this.callback = callback;
	}
}
