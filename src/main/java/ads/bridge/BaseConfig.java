package ads.bridge;

import org.json.JSONObject;

/**
 * A config section that the server sends, over the bundled defaults.
 */
public abstract class BaseConfig {
    public JSONObject config = new JSONObject();
    public DefaultSettings defaults;

    // The server's config, or the bundled settings while the server has sent none.
    public synchronized JSONObject getActiveConfig() {
        // An empty object from the server also falls back to the defaults, the same as none at
        // all.
        return config.length() == 0 && defaults != null ? defaults.settings : config;
    }
}
