/*
 * Turns a load request's exception into an error report, tagged with the dispatcher's bundle id.
 */
package ads.bridge;

/**
 * Reports what a load request threw.
 */
public final class ErrorCallback {
    public final AdEventDispatcher dispatcher;

    public ErrorCallback(AdEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void onError(Throwable error) {
        // String.valueOf turns a null message into the text "null", so the report always gets a
        // non-null message.
        ErrorReporter.report(dispatcher.getBundleId(), String.valueOf(error.getMessage()), error, null);
    }
}
