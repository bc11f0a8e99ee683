/*
 * Reports to a result callback that a placement is being loaded with a given load type; the
 * callback records that type under the placement id.
 */
package ads.bridge;

/**
 * Tells the callback that a placement is being loaded.
 */
public final class LoadNotifyTask extends BaseTask {
    public final ResultCallback callback;
    public final String placementId;
    public final LoadType loadType;

    public LoadNotifyTask(ResultCallback callback, String placementId, LoadType loadType) {
        this.callback = callback;
        this.placementId = placementId;
        this.loadType = loadType;
    }

    @Override
    public final void run() {
        callback.onLoad(placementId, loadType);
    }
}
