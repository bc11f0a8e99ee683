package ads.bridge;

import java.util.HashMap;

/**
 * A loaded feature: finds the classes of its ad network and holds its handlers.
 */
public abstract class FeatureInstance {
    /**
     * Kinds of handler kept in the handlers map; each has its own distinct value.
     */
    public static final int INIT_HANDLER = 1;
    public static final int READY_HANDLER = 2;
    public static final int ERROR_HANDLER = 3;

    public final String label;
    public HashMap handlers;

    public FeatureInstance(String label) {
        this.label = label;
    }

    public abstract String getKey();

    public abstract HashMap createMap();

    public abstract Class findClass(String name);

    /**
     * Loads through the loader of the concrete subclass, not the caller's; with initialize false,
     * static initializers don't run yet.
     */
    public Class loadClass(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, getClass().getClassLoader());
    }
}
