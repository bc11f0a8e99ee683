package ads.bridge;

/**
 * An expression node of the script language.
 */
public abstract class BaseInterceptor {

    public abstract CallResult execute(Scope scope, AdEventDispatcher dispatcher);

    // Nodes of different classes are never equal; subclasses compare their fields after this.
    @Override
    public boolean equals(Object o) {
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // Consistent with equals(): equal nodes share a class, so they share this hash.
        return getClass().hashCode();
    }
}
