package ads.bridge;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads the ad units of the app's features: its callback, the features whose load failed and the
 * placements it may load.
 */
public final class AdManager {
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public ResultCallback callback;
    /**
     * Synchronized wrappers: single calls are atomic, but iterating needs a block synchronized on
     * the set itself.
     */
    public final Set failedKeys = Collections.synchronizedSet(new HashSet());
    public final Set allowedPlacements = Collections.synchronizedSet(new HashSet());

    public AdManager(ResultCallback callback) {
        this.callback = callback;
    }

    public static Set getFailedKeys(AdManager manager) {
        return manager.failedKeys;
    }

    /**
     * Only placements that were added are allowed; an empty set allows none.
     */
    public boolean isAllowed(String placementId) {
        return allowedPlacements.contains(placementId);
    }
}
