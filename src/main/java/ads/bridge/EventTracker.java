package ads.bridge;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deduplicates and samples events, then hands them to {@link EventSink}.
 */
public final class EventTracker {

    public static final String TAG = StringFog.decrypt("", "");

    public static final String USER_REWARDED = StringFog.decrypt("", "");
    public static final String AD_VIEWED = StringFog.decrypt("", "");
    public static final String AD_STARTED = StringFog.decrypt("", "");
    public static final String AD_STOPPED = StringFog.decrypt("", "");

    public static final String IN_APP_PURCHASE = StringFog.decrypt("", "");
    public static final String LEVEL_ACHIEVED = StringFog.decrypt("", "");
    public static final String SESSION_ENDED = StringFog.decrypt("", "");

    public final EventSink eventSink;
    public final Handler handler;
    public SessionState session;
    public AdStateListener listener;

    public final HashSet listeners = new HashSet();

    /** Composite keys already sent — suppresses exact duplicates. */
    public final HashSet sentKeys = new HashSet();

    public EventTracker(Handler handler, EventSink sink) {
        this.eventSink = sink;
        this.handler = handler;
    }

    /**
     * Samples and ships one event.
     *
     * @param type        prefixed onto {@code id} to form the dedupe key.
     * @param extra       optional fields merged into the event.
     * @param force       bypass dedupe (still subject to sampling).
     */
    public final void trackEvent(String name, String id, String type, String data, JSONObject extra, boolean force) {

        // Skip duplicates unless forced or debug mode is on.
        synchronized (sentKeys) {
            String key = type + StringFog.decrypt("", "") + id;
            if (sentKeys.contains(key) && !force && !CoreConfig.getInstance().isDebugEnabled()) {
                return; // already reported
            }
            sentKeys.add(key);
        }

        if (Math.random() * 100 < getSamplingRate()) {

            final EventSink sink = eventSink;
            JSONObject intent = new JSONObject();
            try {
                intent.put(StringFog.decrypt("", ""), name);
                intent.put(StringFog.decrypt("", ""), id);
                intent.put(StringFog.decrypt("", ""), type);

                // Only attach a non-empty value.
                if (!TextUtils.isEmpty(data)) {
                    intent.put(StringFog.decrypt("", ""), data);
                }
                if (extra != null) {
                    JsonUtils.merge(intent, extra, false);
                }
            } catch (JSONException e) {
                Logger.logError(EventSink.TAG, EventSink.TAG,
                        StringFog.decrypt("", ""), e, null, false);
            }

            // Let registered contributors add fields before the event is sent.
            final String command = StringFog.decrypt("", "");
            for (Iterator iterator = (new HashSet(listeners)).iterator(); iterator.hasNext();) {
                PayloadContributor contributor = (PayloadContributor) iterator.next();
                JSONObject result = contributor.respond(command, intent);
                if (result != null) JsonUtils.merge(intent, result, false);
            }

            sink.send(StringFog.decrypt("", ""), intent);
        }

        else {
            Logger.log(TAG,
                    StringFog.decrypt("", ""));
        }
    }

    /** Configured percentage (0–100) of events to forward. */
    public static double getSamplingRate() {
        if (!CoreConfig.getInstance().testMode)
        {
            BaseConfig remote = CoreConfig.getInstance();
            JSONObject config;
            synchronized (remote) {
                config = remote.config;
            }
            return config.optDouble(StringFog.decrypt("", ""), 5);
        }
        else return 100;
    }
}
