/*
 * Adapts the web view listener callbacks to calls into two script functions. Each callback passes
 * the pair itself and its event values to send, which builds the full argument list with
 * WebBridgeFunctions.buildArgs from the fixed args and those values. It then wraps the list in a
 * Call task. Events with only a page go to the first function, and those with an extra request or
 * response object go to the second.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Two script functions as a web view listener: the first gets the page events, the second those
 * that carry a request or a response. Each call is made at once when immediate, else on the
 * worker thread.
 */
public final class CallbackPair extends WebViewListener {
    public final WebBridgeFunctions bridge;
    public final ViewClickTarget first;
    public final ViewClickTarget second;
    public final List args;
    public final boolean immediate;
    public final Scope scope;
    public final AdEventDispatcher dispatcher;

    public CallbackPair(WebBridgeFunctions bridge, ViewClickTarget first, ViewClickTarget second, List args, boolean immediate, Scope scope, AdEventDispatcher dispatcher) {
        this.bridge = bridge;
        this.first = first;
        this.second = second;
        this.args = args;
        this.immediate = immediate;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    /**
     * Calls one of the pair's functions with a prepared argument list; send either runs it
     * directly or queues it.
     */
    public static final class Call extends BaseTask {
        public final CallbackPair pair;
        public final ViewClickTarget target;
        public final ArrayList values;

        public Call(CallbackPair pair, ViewClickTarget target, ArrayList values) {
            this.pair = pair;
            this.target = target;
            this.values = values;
        }

        @Override
        public final void run() {
            // The function runs against the pair's scope and that scope's root, and its return
            // value is ignored.
            target.dispatch(pair.scope, pair.scope.root, pair.dispatcher, values);
        }
    }

    private void send(ViewClickTarget target, Object... values) {
        // The argument list is built now, on the thread that reports the event, even when the call
        // itself is deferred.
        Call call = new Call(this, target, WebBridgeFunctions.buildArgs(bridge, args, values));
        // When immediate, the function runs on the caller's thread before the callback returns.
        if (immediate) {
            call.run();
        } else {
            // Otherwise the task is queued and the callback returns at once.
            TaskRunner.execute(call);
        }
    }

    @Override
    public void onStart(JSONObject json, WebView view, Activity activity) {
        // The pair goes first among the values, so the script function gets its own listener
        // object ahead of the event's JSON, view and activity.
        send(first, this, json, view, activity);
    }

    @Override
    public void onStop(JSONObject json, WebView view, Activity activity) {
        send(first, this, json, view, activity);
    }

    @Override
    public void onResume(JSONObject json, WebView view, Activity activity) {
        send(first, this, json, view, activity);
    }

    @Override
    public void onProgress(JSONObject json, WebView view, Object request, Activity activity) {
        // Request events add the request object before the activity, so the second function gets
        // one more argument than the first.
        send(second, this, json, view, request, activity);
    }

    @Override
    public void onError(JSONObject json, WebView view, Activity activity) {
        send(first, this, json, view, activity);
    }

    @Override
    public void onPause(JSONObject json, WebView view, Object response, Activity activity) {
        // The response is passed in the same position as the request in onProgress.
        send(second, this, json, view, response, activity);
    }

    @Override
    public void onComplete(JSONObject json, WebView view, Activity activity) {
        send(first, this, json, view, activity);
    }

    @Override
    public void onUpdate(JSONObject json, WebView view, Object response, Activity activity) {
        send(second, this, json, view, response, activity);
    }
}
