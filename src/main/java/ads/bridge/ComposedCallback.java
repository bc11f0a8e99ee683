/*
 * Routes a request's outcome, a flag plus its params, to one of two signal handlers.
 */
package ads.bridge;

import org.json.JSONObject;

/**
 * Hands a request's outcome to its success or its failure handler.
 */
public final class ComposedCallback {
    public final AdEventDispatcher dispatcher;
    public final SignalHandler success;
    public final SignalHandler failure;

    public ComposedCallback(AdEventDispatcher dispatcher, SignalHandler success, SignalHandler failure) {
        this.dispatcher = dispatcher;
        this.success = success;
        this.failure = failure;
    }

    /**
     * The handler is chosen by the flag alone, so a null handler on the chosen side throws
     * NullPointerException.
     */
    public void onResult(boolean succeeded, JSONObject params) {
        (succeeded ? success : failure).handle(params);
    }
}
