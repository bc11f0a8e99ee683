package ads.bridge;

/**
 * Thrown when a script expression can't be evaluated.
 */
public final class EvaluationException extends RuntimeException {
    public final AdEventDispatcher dispatcher;
    public final Scope scope;

    /**
     * Keeps the scope where evaluation failed; cause may be null.
     */
    public EvaluationException(AdEventDispatcher dispatcher, Scope scope, String message, Throwable cause) {
        super(message, cause);
        this.dispatcher = dispatcher;
        this.scope = scope;
    }
}
