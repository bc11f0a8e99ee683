package ads.bridge;

public final class StoredValueTask extends BaseTask {

    public final StoreHolder store;

    public final String key;

    public final Callback callback;

    public StoredValueTask(StoreHolder store, String key, Callback callback) {
        super();
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        String result = this.store.get(key);

        TaskRunner.execute(new StoreResultTask(this, result));
    }
}
