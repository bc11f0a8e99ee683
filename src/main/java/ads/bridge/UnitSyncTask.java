package ads.bridge;

import java.util.ArrayList;

/**
 * Binds the ad units' shared list in the dispatcher's session scope.
 */
public final class UnitSyncTask extends BaseTask {
    public final AdEventDispatcher dispatcher;
    public final String key;
    public final ArrayList service;

    public UnitSyncTask(AdEventDispatcher dispatcher, String key, ArrayList service) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.service = service;
    }

    @Override
    public final void run() {
        // Binds key to service in the dispatcher's session cache, each time the task runs.
        dispatcher.sessionCache.assign(key, service);
    }
}
