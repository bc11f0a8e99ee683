/*
 * A task that carries a show request's params, owner and callback and, when run, passes all three
 * to the bridge's show; the TaskRunner method it is queued through picks the thread.
 */
package ads.bridge;

import org.json.JSONObject;

/**
 * A show request, run on the worker thread.
 */
public final class ShowRequest extends BaseTask {
    public final RequestBridge bridge;
    public final JSONObject params;
    public final OwnerCallback owner;
    public final ComposedCallback callback;

    public ShowRequest(RequestBridge bridge, JSONObject params, OwnerCallback owner, ComposedCallback callback) {
        this.bridge = bridge;
        this.params = params;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        bridge.show(params, owner, callback);
    }
}
