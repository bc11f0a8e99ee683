package ads.bridge;

import org.json.JSONObject;

/**
 * Carries the dispatcher's load, show and bind requests: runs the owner's script function, when
 * the request names one, and tells the callback whether the request went through.
 */
public final class RequestBridge {

    public void load(JSONObject params, OwnerLoadAction listener, ComposedCallback callback, ErrorCallback errors) {
        try {
            if (listener != null) {
                listener.onLoad(params);
            }
            // Reached only when the script call didn't throw.
            callback.onResult(true, params);
        } catch (RuntimeException e) {
            errors.onError(e);
            // Only runtime exceptions are caught; the error goes to errors before the failed
            // result.
            callback.onResult(false, params);
        }
    }

    public void show(JSONObject params, OwnerCallback owner, ComposedCallback callback) {
        try {
            if (owner != null) {
                owner.onShow(params);
            }
            callback.onResult(true, params);
        } catch (RuntimeException e) {
            // show takes no error callback, so a failure only reports false.
            callback.onResult(false, params);
        }
    }

    public void bind(JSONObject params, ComposedCallback callback) {
        callback.onResult(true, params);
    }
}
