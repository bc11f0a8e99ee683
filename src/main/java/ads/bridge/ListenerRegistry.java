package ads.bridge;

import java.util.ArrayList;

/**
 * The activity listeners that the dispatchers registered.
 */
public final class ListenerRegistry {
    private static final ListenerRegistry instance = new ListenerRegistry();

    /**
     * Not synchronized here; concurrent use needs locking by the caller.
     */
    public final ArrayList listeners = new ArrayList();

    public static ListenerRegistry getInstance() {
        return instance;
    }
}
