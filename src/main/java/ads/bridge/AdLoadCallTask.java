/*
 * Reports to an AdManager's callback that an ad unit has loaded for a placement, together with
 * whether the unit's state is ready at the moment the task runs.
 */
package ads.bridge;

/**
 * Tells the manager's callback the ad unit loaded for a placement, and whether it is ready.
 */
public final class AdLoadCallTask extends BaseTask {
    public final AdManager manager;
    public final AdUnit adUnit;
    public final String placementId;
    public final String versionName;

    public AdLoadCallTask(AdManager manager, AdUnit adUnit, String placementId, String versionName) {
        this.manager = manager;
        this.adUnit = adUnit;
        this.placementId = placementId;
        this.versionName = versionName;
    }

    @Override
    public final void run() {
        // The callback is read once into a local, so the null check and the call use the same
        // value; with no callback the task does nothing.
        ResultCallback callback = manager.callback;
        if (callback != null) {
            boolean ready;
            // The state is read under the ad unit's lock, and the callback runs after that lock is
            // released.
            synchronized (adUnit) {
                ready = adUnit.state.isReady();
            }
            callback.onAdUnit(placementId, adUnit, ready);
        }
    }
}
