package ads.bridge;

import java.util.HashMap;

/**
 * The SDK's core config: test mode, debug mode and the flag rules by name.
 */
public final class CoreConfig extends BaseConfig {
    private static final CoreConfig instance = new CoreConfig();

    public boolean testMode = false;
    public final HashMap rules = new HashMap();

    public static CoreConfig getInstance() {
        return instance;
    }

    public boolean isDebugEnabled() {
        // Reads under the settings' own lock, so writers of enabled must synchronize on the same
        // instance to be seen.
        DebugSettings settings = DebugSettings.getInstance();
        synchronized (settings) {
            return settings.enabled;
        }
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap getRules() {
        return rules;
    }
}
