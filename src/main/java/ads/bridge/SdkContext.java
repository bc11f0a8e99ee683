package ads.bridge;

import org.json.JSONObject;

/**
 * What the dispatchers share: the SDK's identity, the device environment, the cache settings and
 * the event tracker.
 */
public final class SdkContext {

    public static final class Environment {
        public final JSONObject values = new JSONObject();

        public synchronized JSONObject snapshot() {
            return JsonUtils.copy(values, false);
        }
    }

    public final SdkInfo sdkData;
    public final Environment environment = new Environment();
    /**
     * Not set by the constructor; it stays null until assigned and can be replaced at any time.
     */
    public CacheInfo cacheInfo;
    public final EventTracker tracker;

    public SdkContext(SdkInfo sdkData, EventTracker tracker) {
        this.sdkData = sdkData;
        this.tracker = tracker;
    }
}
