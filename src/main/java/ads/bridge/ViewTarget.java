package ads.bridge;

/**
 * A reflection target that a ViewMatcher tests.
 */
public interface ViewTarget {
}
