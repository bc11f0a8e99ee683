package ads.bridge;

/**
 * Picks the reflection targets that instrumentation hooks into.
 */
public interface ViewMatcher {
    /**
     * Returning true selects the target for hooking; returning false leaves it alone.
     */
    boolean matches(ViewTarget target);
}
