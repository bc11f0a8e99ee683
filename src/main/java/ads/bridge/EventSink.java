package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/**
 * Where tracked events go. The SDK's reporting server can't be had here, so each event is
 * written to the log under TAG.
 */
public final class EventSink {
    public static final String TAG = StringFog.decrypt("", "");

    public void send(String name, JSONObject event) {
        // Logs the name, a space and the JSON text, at info level.
        Log.i(TAG, name + " " + event);
    }
}
