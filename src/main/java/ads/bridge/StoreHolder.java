/*
 * One process-wide store of values by key. get locks the single instance, returns null for an
 * absent key, and casts the value to String.
 */
package ads.bridge;

import java.util.HashMap;

/**
 * The SDK's stored values, by key.
 */
public final class StoreHolder {
    private static final StoreHolder instance = new StoreHolder();

    public final HashMap values = new HashMap();

    public static StoreHolder getInstance() {
        return instance;
    }

    public synchronized String get(String key) {
        return (String) values.get(key);
    }
}
