package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The event session of one web view: the view, its ad event count and its event sequence.
 */
public final class SessionState {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String KEY_AD_EVENT = StringFog.decrypt("", "");
    public static final String KEY_AD_EVENT_COUNT = StringFog.decrypt("", "");
    public static final String KEY_LAST = StringFog.decrypt("", "");

    /**
     * Weak, so the session never keeps its web view alive; get() returns null once the view is
     * collected.
     */
    public final WeakReference viewRef;
    public int adEventCount = 0;
    public int sequence = 0;

    public SessionState(WebView view) {
        viewRef = new WeakReference(view);
    }

    // The session's fields (whether it is an ad event, the ad event count when counted, the mark
    // of the session's last event) with the event's own fields over them.
    public JSONObject buildEvent(JSONObject json, boolean adEvent, boolean counted, boolean last) throws JSONException {
        // With adEventCount 3 and both counted and last true, the base holds the ad event flag, a
        // count of 3 and the last mark before json's fields merge in.
        JSONObject event = new JSONObject().put(KEY_AD_EVENT, adEvent);
        if (counted) {
            event.put(KEY_AD_EVENT_COUNT, adEventCount);
        }
        if (last) {
            event.put(KEY_LAST, true);
        }
        JsonUtils.merge(event, json, false);
        return event;
    }
}
