package ads.bridge;

/**
 * Invokes the delegate, then stores its numeric result plus one
 * under the delegate's name.
 */
public final class CallCounter extends BaseInterceptor {

    public final CallKey delegate;

    public CallCounter(CallKey d) { this.delegate = d; }

    @Override
    public final CallResult execute(Scope s, AdEventDispatcher r) {
        CallResult result = delegate.execute(s, r);
        int current = ((Number) result.value).intValue();
        s.assign(delegate.name, current + 1);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        CallCounter that = (CallCounter) o;
        return delegate != null ? delegate.equals(that.delegate) : that.delegate == null;
    }

    @Override
    public final int hashCode() {
        int result = CallCounter.class.hashCode();
        result = 31 * result + (delegate != null ? delegate.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return Messages.join("/HE=\n", "11rqwd8TcfQ=\n", new StringBuilder().append(delegate.name));
    }
}
