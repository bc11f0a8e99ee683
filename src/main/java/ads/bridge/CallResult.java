package ads.bridge;

/**
 * The value that an expression evaluates to.
 */
public final class CallResult {
    /**
     * Can hold null; nothing here checks it.
     */
    public final Object value;

    public CallResult(Object value) {
        this.value = value;
    }
}
