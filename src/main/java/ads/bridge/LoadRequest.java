/*
 * Packs the arguments of one bridge load so it can run later as a task: the owner's script
 * function runs first when given, then the callback learns whether it went through.
 */
package ads.bridge;

import org.json.JSONObject;

/**
 * A load request, run on the worker thread.
 */
public final class LoadRequest extends BaseTask {
    public final RequestBridge bridge;
    public final JSONObject params;
    public final OwnerLoadAction listener;
    public final ComposedCallback callback;
    public final ErrorCallback errors;

    public LoadRequest(RequestBridge bridge, JSONObject params, OwnerLoadAction listener, ComposedCallback callback, ErrorCallback errors) {
        this.bridge = bridge;
        this.params = params;
        this.listener = listener;
        this.callback = callback;
        this.errors = errors;
    }

    @Override
    public final void run() {
        // A RuntimeException from the script function goes to errors and gives the callback false,
        // instead of leaving this task.
        bridge.load(params, listener, callback, errors);
    }
}
