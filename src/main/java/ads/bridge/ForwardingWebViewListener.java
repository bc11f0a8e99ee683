package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls the primary listener directly and posts the same event to the secondary one.
 */
public final class ForwardingWebViewListener extends WebViewListener {

    public final WebViewListener primary;

    public final WebViewListener secondary;

    public ForwardingWebViewListener(
        final AdEventDispatcher session,
        final WebViewListener listener,
        final WebViewListener listener2
    ) {
        super();
        this.primary = listener;
        this.secondary = listener2;
    }

    @Override
    public void onStart(final JSONObject json, final WebView view, final Activity activity) {
        primary.onStart(json, view, activity);
        final WebViewListener forward = secondary;
        TaskRunner.post(new OnStartTask(forward, json, view, activity));
    }

    @Override
    public void onStop(final JSONObject json, final WebView view, final Activity activity) {
        primary.onStop(json, view, activity);
        final WebViewListener forward = secondary;
        TaskRunner.post(new OnStopTask(forward, json, view, activity));
    }

    @Override
    public void onResume(final JSONObject json, final WebView view, final Activity activity) {
        primary.onResume(json, view, activity);
        final WebViewListener forward = secondary;
        TaskRunner.post(new OnResumeTask(forward, json, view, activity));
    }

    @Override
    public void onProgress(final JSONObject json, final WebView view, final Object request, final Activity activity) {
        primary.onProgress(json, view, request, activity);
        final WebViewListener forward = secondary;
        TaskRunner.post(new OnProgressTask(forward, json, view, (WebViewRequest) request, activity));
    }

    @Override
    public void onError(final JSONObject json, final WebView view, final Activity activity) {
        primary.onError(json, view, activity);
        final WebViewListener forward = secondary;
        TaskRunner.post(new OnErrorTask(forward, json, view, activity));
    }

    @Override
    public void onPause(final JSONObject json, final WebView view, final Object response, final Activity activity) {
        primary.onPause(json, view, response, activity);
        final WebViewListener forward = secondary;
        TaskRunner.post(new OnPauseTask(forward, json, view, (WebViewResponse) response, activity));
    }

    @Override
    public void onComplete(final JSONObject json, final WebView view, final Activity activity) {
        primary.onComplete(json, view, activity);
        final WebViewListener forward = secondary;
        TaskRunner.post(new OnCompleteTask(forward, json, view, activity));
    }

    @Override
    public void onUpdate(final JSONObject json, final WebView view, final Object response, final Activity activity) {
        primary.onUpdate(json, view, response, activity);
        final WebViewListener forward = secondary;
        TaskRunner.post(new OnUpdateTask(forward, json, view, (WebViewResponse) response, activity));
    }
}
