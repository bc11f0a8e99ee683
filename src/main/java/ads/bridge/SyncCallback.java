/*
 * The callback of a store lookup under key: each value that reaches onResult is appended to the
 * shared list that the ad units read.
 */
package ads.bridge;

import java.util.ArrayList;

/**
 * Adds the value stored under its key to the shared list.
 */
public final class SyncCallback implements Callback {
    public final AdEventDispatcher dispatcher;
    public final String key;
    public final ArrayList service;

    public SyncCallback(AdEventDispatcher dispatcher, String key, ArrayList service) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.service = service;
    }

    @Override
    public final void onResult(String value) {
        // A key with no stored value gives null, which is skipped so the list holds only found
        // values.
        if (value != null) {
            service.add(value);
        }
    }
}
