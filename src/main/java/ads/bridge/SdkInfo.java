package ads.bridge;

import org.json.JSONObject;

/**
 * The SDK's name, its extra data and the prefix of its bundle ids.
 */
public final class SdkInfo {
    public final String name;
    public final JSONObject extra;
    public final String prefix;

    /**
     * The constructor stores its three arguments as given, with no null checks.
     */
    public SdkInfo(String name, JSONObject extra, String prefix) {
        this.name = name;
        this.extra = extra;
        this.prefix = prefix;
    }
}
