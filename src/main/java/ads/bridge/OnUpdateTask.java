/*
 * Holds one onUpdate event of a web view until this task runs, then gives the listener the event's
 * JSON, the view, the web view response and the activity.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Hands a web view's onUpdate event to a listener.
 */
public final class OnUpdateTask extends BaseTask {
    public final WebViewListener listener;
    public final JSONObject json;
    public final WebView view;
    public final WebViewResponse response;
    public final Activity activity;

    public OnUpdateTask(WebViewListener listener, JSONObject json, WebView view, WebViewResponse response, Activity activity) {
        this.listener = listener;
        this.json = json;
        this.view = view;
        this.response = response;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The listener runs on whatever thread runs this task; nothing here switches threads.
        listener.onUpdate(json, view, response, activity);
    }
}
