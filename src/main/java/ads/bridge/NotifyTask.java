/*
 * Delivers one ad unit's load state to a result callback: loaded true stores the unit under its
 * id, and false removes any unit kept under that id.
 */
package ads.bridge;

/**
 * Tells the callback whether an ad unit is loaded.
 */
public final class NotifyTask extends BaseTask {
    public final ResultCallback callback;
    public final String adUnitId;
    public final AdUnit adUnit;
    public final boolean loaded;

    public NotifyTask(ResultCallback callback, String adUnitId, AdUnit adUnit, boolean loaded) {
        this.callback = callback;
        this.adUnitId = adUnitId;
        this.adUnit = adUnit;
        this.loaded = loaded;
    }

    @Override
    public final void run() {
        callback.onAdUnit(adUnitId, adUnit, loaded);
    }
}
