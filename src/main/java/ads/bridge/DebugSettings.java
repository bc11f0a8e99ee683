package ads.bridge;

/**
 * Whether the SDK runs in debug mode.
 */
public final class DebugSettings {
    private static final DebugSettings instance = new DebugSettings();

    /**
     * Read under this instance's lock by CoreConfig.isDebugEnabled().
     */
    public boolean enabled = false;

    public static DebugSettings getInstance() {
        return instance;
    }
}
