package ads.bridge;

/**
 * A value that its supplier computes on the first get().
 */
public final class DeferredCall {
    public final Supplier supplier;
    private boolean done;
    private Object value;

    public DeferredCall(Supplier supplier) {
        this.supplier = supplier;
    }

    /**
     * Locked, so the supplier runs once across threads. A null result is cached too, while a throw
     * leaves the supplier to run again.
     */
    public synchronized Object get() {
        if (!done) {
            value = supplier.get();
            done = true;
        }
        return value;
    }
}
