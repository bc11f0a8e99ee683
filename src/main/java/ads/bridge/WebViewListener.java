/*
 * Abstract callbacks for the page events of an instrumented web view. Each method gets the event's
 * JSON, the view and an activity, and onProgress also gets a request while onPause and onUpdate
 * get a response.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Receives the page events of an instrumented web view.
 */
public abstract class WebViewListener {
    public abstract void onStart(JSONObject json, WebView view, Activity activity);

    public abstract void onStop(JSONObject json, WebView view, Activity activity);

    public abstract void onResume(JSONObject json, WebView view, Activity activity);

    public abstract void onProgress(JSONObject json, WebView view, Object request, Activity activity);

    public abstract void onError(JSONObject json, WebView view, Activity activity);

    public abstract void onPause(JSONObject json, WebView view, Object response, Activity activity);

    public abstract void onComplete(JSONObject json, WebView view, Activity activity);

    public abstract void onUpdate(JSONObject json, WebView view, Object response, Activity activity);
}
