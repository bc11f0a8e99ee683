package ads.bridge;

/**
 * A child of a scope that counts towards it.
 */
public interface Node {
    /**
     * Gives this child's share of the scope's count.
     */
    int count(Scope scope);
}
