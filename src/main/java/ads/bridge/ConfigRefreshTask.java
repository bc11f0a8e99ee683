package ads.bridge;

public final class ConfigRefreshTask extends BaseTask {

    public final RefreshController owner;

    public ConfigRefreshTask(RefreshController config) {
        owner = config;
    }

    @Override
    public final void run() {
        owner.manager.refresher.getClass();
    }
}
