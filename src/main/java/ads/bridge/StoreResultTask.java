package ads.bridge;

/**
 * Hands a stored value to the callback that asked for it.
 */
public final class StoreResultTask extends BaseTask {
    public final StoredValueTask request;
    public final String result;

    public StoreResultTask(StoredValueTask request, String result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        // result is null when nothing is stored, and it is passed on unchanged.
        request.callback.onResult(result);
    }
}
