/*
 * Looks up the callback registered for one request kind and passes it the request's id; when no
 * callback is registered for that kind, the task does nothing.
 */
package ads.bridge;

/**
 * Tells the callback registered for a request kind the request's id.
 */
public final class KeyNotifyTask implements Runnable {
    public final HandlerHolder holder;
    public final String taskId;
    public final ListenerKey key;

    public KeyNotifyTask(HandlerHolder holder, String taskId, ListenerKey key) {
        this.holder = holder;
        this.taskId = taskId;
        this.key = key;
    }

    @Override
    public final void run() {
        Callback callback;
        synchronized (holder) {
            callback = (Callback) holder.callbacks.get(key);
        }
        // The callback runs outside the holder's lock, which only guards the map read.
        if (callback != null) {
            callback.onResult(taskId);
        }
    }
}
