package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Typed accessors over a remote config section, built on {@link BaseConfig}.
 */
public final class RemoteConfig extends BaseConfig {

    public static final String CONFIG_KEY_1 = StringFog.decrypt("", "");
    public static final String RETRY_MILLIS = StringFog.decrypt("", "");
    public static final String HEARTBEAT_MILLIS = StringFog.decrypt("", "");
    public static final String CONFIG_KEY_4 = StringFog.decrypt("", "");

    public final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120);

    public final String defaultString = StringFog.decrypt("", "");

    public final String fallbackValue = StringFog.decrypt("", "");

    public RemoteConfig(DefaultSettings origin) {
        defaults = origin;
    }

    public final String getClickTrackingUrl() {
        JSONObject config;
        synchronized (this) {
            config = this.config;
        }
        JSONObject params = config.optJSONObject(StringFog.decrypt("", ""));
        if (params != null)
            return params.optString(StringFog.decrypt("", ""), fallbackValue);
        else
            return fallbackValue;
    }

    public final long getHeartbeatMillis() {
        JSONObject config;
        synchronized (this) {
            config = this.config;
        }
        return config.optLong(HEARTBEAT_MILLIS, 0);
    }

    public final long getRetryMillis() {
        JSONObject config;
        synchronized (this) {
            config = this.config;
        }
        return config.optLong(RETRY_MILLIS, 0);
    }

    public final int getMaxRequests() {
        if (CoreConfig.getInstance().testMode) {
            JSONObject config;
            synchronized (this) {
                config = this.config;
            }
            if (config.optBoolean(StringFog.decrypt("", ""), false)) {
                return getMaxSize();
            }
        }
        return getActiveConfig()
                .optInt(StringFog.decrypt("", ""), 9850);
    }

    public final int getBatchSize() {
        JSONObject config;
        synchronized (this) {
            config = this.config;
        }
        return config.optInt(StringFog.decrypt("", ""), 40);
    }

    public final HashMap getMappedCounts() {
        HashMap counts = new HashMap();
        JSONObject config;
        synchronized (this) {
            config = this.config;
        }
        JSONObject mapped = config
                .optJSONObject(StringFog.decrypt("", ""));

        if (mapped != null)
            for (Iterator eventTypes = mapped.keys(); eventTypes.hasNext();) {
                String eventType = (String) eventTypes.next();
                int max = mapped.optInt(eventType, -1);
                if (max >= 0) counts.put(eventType, max);
            }

        return counts;
    }

    /**
     * Returns the entries from the bundled defaults followed by the entries from the remote
     * config. Duplicates are kept.
     */
    public final List getCombinedList() {
        DefaultSettings defaultValues = defaults;
        JSONObject adQualitySettings = defaultValues.settings;
        String putValues = defaultValues.listKey;
        List constantIdentifiers = new ArrayList();
        JSONArray params = adQualitySettings.optJSONArray(putValues);
        if (params != null)
            constantIdentifiers = JsonUtils.toList(params);

        JSONObject config;
        synchronized (this) {
            config = this.config;
        }
        String constants = StringFog.decrypt("", "");

        List remoteValues = new ArrayList();
        JSONArray putParams = config.optJSONArray(constants);
        if (putParams != null)
            remoteValues = JsonUtils.toList(putParams);

        constantIdentifiers.addAll(remoteValues);
        return constantIdentifiers;
    }

    public final int getMaxSize() {
        JSONObject config;
        synchronized (this) {
            config = this.config;
        }
        return config.optInt(StringFog.decrypt("", ""), 1000000);
    }
}
