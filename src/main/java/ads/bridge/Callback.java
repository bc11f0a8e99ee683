package ads.bridge;

/**
 * Receives a value that the SDK looked up.
 */
public interface Callback {
    /**
     * Runs on the thread that dispatches the event; EventHub.post() makes that the main looper.
     */
    void onResult(String value);
}
