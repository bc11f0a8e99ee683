package ads.bridge;

import org.json.JSONObject;

/**
 * The settings bundled with the SDK, and the key of their list.
 */
public final class DefaultSettings {
    /**
     * BaseConfig.getActiveConfig() returns this object itself, so changing it changes the active
     * config.
     */
    public final JSONObject settings;
    public final String listKey;

    public DefaultSettings(JSONObject settings, String listKey) {
        this.settings = settings;
        this.listKey = listKey;
    }
}
