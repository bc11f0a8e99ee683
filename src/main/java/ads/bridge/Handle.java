package ads.bridge;

/**
 * Bound in the root scope by its class; it has no members.
 */
public final class Handle {
}
