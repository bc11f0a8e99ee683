package ads.bridge;

import java.util.ArrayList;

/**
 * Resolves the dispatcher's deferred class cache, when it has one, into the shared list.
 */
public final class CacheSyncTask extends BaseTask {
    public final AdEventDispatcher dispatcher;
    public final String key;
    public final ArrayList service;

    public CacheSyncTask(AdEventDispatcher dispatcher, String key, ArrayList service) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.service = service;
    }

    @Override
    public final void run() {
        // Read once so a concurrent reset can't null it mid-check; with no cache, nothing is
        // added.
        DeferredCall cache = dispatcher.adCache;
        if (cache != null) {
            // get() computes only once, so each run adds the same object again.
            service.add(cache.get());
        }
    }
}
