package ads.bridge;

import android.view.View;

import org.json.JSONObject;

public interface WebViewEventListener {
    void onRequest(JSONObject json, View view, WebViewRequest request, Object host);

    void onNotify(JSONObject json, View view, Object host);

    void onResponse(JSONObject json, View view, WebViewResponse response, Object host);

    void onSignal(JSONObject json, View view, Object host);

    void onCallback(JSONObject json, View view, WebViewResponse response, Object host);

    void onStatus(JSONObject json, View view, Object host);

    void onMessage(JSONObject json, View view, Object host);

    void onEvent(JSONObject json, View view, Object host);
}
