package ads.bridge;

/**
 * Reads the value stored under the callback's key and hands it to the callback.
 */
public final class StoreTask extends BaseTask {
    public final SyncCallback callback;

    public StoreTask(SyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Runs the lookup inline on the current thread instead of queuing another task.
        new StoredValueTask(StoreHolder.getInstance(), callback.key, callback).run();
    }
}
