/*
 * Holds one onResume event of a web view until this task runs, then gives the listener the event's
 * JSON, the view and its activity.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Hands a web view's onResume event to a listener.
 */
public final class OnResumeTask extends BaseTask {
    public final WebViewListener listener;
    public final JSONObject json;
    public final WebView view;
    public final Activity activity;

    public OnResumeTask(WebViewListener listener, JSONObject json, WebView view, Activity activity) {
        this.listener = listener;
        this.json = json;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The listener runs on whatever thread runs this task; nothing here switches threads.
        listener.onResume(json, view, activity);
    }
}
