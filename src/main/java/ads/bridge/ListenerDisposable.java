package ads.bridge;

public final class ListenerDisposable extends BaseTask
{
	public final EventHub owner;
	public final EventData listener;

	public ListenerDisposable(EventHub owner, EventData listener)
	{
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void unregister()
	{
		this.owner.listeners.remove(this.listener);
	}
}
