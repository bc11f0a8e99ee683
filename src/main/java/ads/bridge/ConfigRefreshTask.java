package ads.bridge;

public final class ConfigRefreshTask extends BaseTask {

    public final QualityController owner;

    public ConfigRefreshTask(QualityController config) {
        owner = config;
    }

    @Override
    public final void run() {
        owner.manager.refresher.getClass();
    }
}
