package ads.bridge;

import java.util.HashMap;

/**
 * The ad manager's callback: keeps the loaded ad units by id and the load type of each placement
 * being loaded; its scheduler runs its timers.
 */
public final class ResultCallback {
    public Scheduler scheduler;
    /**
     * Ad units and load types share one map, so an id used for both overwrites the other.
     */
    public HashMap entries = new HashMap();

    public ResultCallback(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public synchronized void onAdUnit(String adUnitId, AdUnit unit, boolean loaded) {
        if (loaded) {
            entries.put(adUnitId, unit);
        } else {
            entries.remove(adUnitId);
        }
    }

    public synchronized void onLoad(String placementId, LoadType type) {
        entries.put(placementId, type);
    }
}
