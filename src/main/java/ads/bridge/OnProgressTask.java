/*
 * Holds one onProgress event of a web view until this task runs, then gives the listener the
 * event's JSON, the view, the web view request and the activity.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Hands a web view's onProgress event to a listener.
 */
public final class OnProgressTask extends BaseTask {
    public final WebViewListener listener;
    public final JSONObject json;
    public final WebView view;
    public final WebViewRequest request;
    public final Activity activity;

    public OnProgressTask(WebViewListener listener, JSONObject json, WebView view, WebViewRequest request, Activity activity) {
        this.listener = listener;
        this.json = json;
        this.view = view;
        this.request = request;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The listener runs on whatever thread runs this task; nothing here switches threads.
        listener.onProgress(json, view, request, activity);
    }
}
