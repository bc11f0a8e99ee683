/*
 * Resolves a variable name against the scope it is evaluated in.
 */
package ads.bridge;

/**
 * A variable reference: evaluates to the value bound to its name.
 */
public final class CallKey extends BaseInterceptor {
    public final String name;

    public CallKey(String name) {
        this.name = name;
    }

    @Override
    public final CallResult execute(Scope scope, AdEventDispatcher dispatcher) {
        return new CallResult(scope.lookup(name));
    }

    @Override
    public final boolean equals(Object o) {
        // super.equals has already checked that the classes match, so this cast can't fail.
        return super.equals(o) && name.equals(((CallKey) o).name);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the name, matching equals, so equal keys hash alike.
        return name.hashCode();
    }
}
