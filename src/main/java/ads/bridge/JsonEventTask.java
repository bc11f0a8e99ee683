package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEventTask extends BaseTask {

    public final JSONObject baseJson;

    public final JSONObject extraJson;

    public final boolean isAdEvent;

    public final String eventName;

    public final EventSink sender;

    public final SessionState sessionState;

    public JsonEventTask(
        SessionState session,
        String eventName,
        JSONObject baseJson,
        JSONObject extraJson,
        boolean isAdEvent,
        EventSink sender
    ) {
        super();
        this.sessionState = session;
        this.eventName = eventName;
        this.baseJson = baseJson;
        this.extraJson = extraJson;
        this.isAdEvent = isAdEvent;
        this.sender = sender;
    }

    @Override
    public void run() throws JSONException {
        if (eventName.equals(StringFog.decrypt("", ""))) {
            sessionState.adEventCount++;
        }

        int item = sessionState.sequence++;

        JSONObject json = JsonUtils.copy(baseJson, false);
        json.put(StringFog.decrypt("", ""), eventName);
        json.put(StringFog.decrypt("", ""), item);

        String source = StringFog.decrypt("", "");
        JSONObject extra = extraJson;
        if (extra != null) {
            source = extra.optString(AdKeys.EXTRA_SOURCE);
            String sourceTypeKey = AdKeys.EXTRA_SOURCE_TYPE;
            json.put(sourceTypeKey, extraJson.optString(sourceTypeKey, null));
        }

        if (TextUtils.isEmpty(source)) {
            source = StringFog.decrypt("", "");
        }

        json.put(AdKeys.SOURCE, source);

        String alias = AdKeys.SOURCE_ALIAS;
        if (!json.has(alias)) {
            json.put(alias, source);
        }

        JSONObject event = sessionState.buildEvent(json, isAdEvent, true,
            eventName.equals(StringFog.decrypt("", "")));
        TaskRunner.post(new EventPostTask(this, event));
    }
}
