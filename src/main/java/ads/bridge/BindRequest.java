/*
 * Wraps a call to RequestBridge.bind as a task, so a bind can be queued and run later.
 */
package ads.bridge;

import org.json.JSONObject;

/**
 * A bind request, run on the worker thread.
 */
public final class BindRequest extends BaseTask {
    public final RequestBridge bridge;
    public final JSONObject params;
    public final ComposedCallback callback;

    public BindRequest(RequestBridge bridge, JSONObject params, ComposedCallback callback) {
        this.bridge = bridge;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The result goes to the callback, whose success or failure handler gets the outcome.
        bridge.bind(params, callback);
    }
}
