package ads.bridge;

/**
 * Holds the config that the SDK runs with now.
 */
public final class ConfigRegistry {
    /**
     * Never replaced: callers share one object and see changes to its fields.
     */
    private static final CachedConfig current = new CachedConfig();

    public static CachedConfig current() {
        return current;
    }
}
