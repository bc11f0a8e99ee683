package ads.bridge;

import org.json.JSONObject;

/**
 * Logs how a request ended: as an error when it failed.
 */
public final class SignalHandler {
    public final AdEventDispatcher dispatcher;
    public final boolean success;

    public SignalHandler(AdEventDispatcher dispatcher, boolean success) {
        this.dispatcher = dispatcher;
        this.success = success;
    }

    public void handle(JSONObject params) {
        String bundleId = dispatcher.getBundleId();
        // The bundle id fills both first arguments, and the error flag is set only when the
        // request failed. Null params are logged as "null".
        Logger.log(bundleId, bundleId, String.valueOf(params), !success);
    }
}
