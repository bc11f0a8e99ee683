package ads.bridge;

/**
 * Marks the feature of a load failed when the SDK is older than its ad unit needs.
 */
public final class SdkVersionMismatchTask extends BaseTask {
    public final AdLoadTask load;

    public SdkVersionMismatchTask(AdLoadTask load) {
        this.load = load;
    }

    @Override
    public final void run() {
        // Records the load's key among its owner's failed keys; the task does nothing else.
        AdManager.getFailedKeys(load.owner).add(load.key);
    }
}
