/*
 * Holds one onComplete event of a web view until this task runs, then passes the event's JSON, the
 * view and its activity to the listener as given.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Hands a web view's onComplete event to a listener.
 */
public final class OnCompleteTask extends BaseTask {
    public final WebViewListener listener;
    public final JSONObject json;
    public final WebView view;
    public final Activity activity;

    public OnCompleteTask(WebViewListener listener, JSONObject json, WebView view, Activity activity) {
        this.listener = listener;
        this.json = json;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The listener runs on whatever thread runs this task; the class adds no thread switch.
        listener.onComplete(json, view, activity);
    }
}
