package ads.bridge;

/**
 * A load that can't run, for example because its script function is missing: it is reported.
 */
public final class ErrorLoadTask {
    public final AdEventDispatcher dispatcher;
    public final Object request;
    public final String ownerId;
    public final String message;

    public ErrorLoadTask(AdEventDispatcher dispatcher, Object request, String ownerId, String message) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.ownerId = ownerId;
        this.message = message;
    }

    public void start(String bundleId) {
        // Only the message is reported: no throwable, and neither request nor ownerId is included.
        ErrorReporter.report(bundleId, message, null, null);
    }
}
