package ads.bridge;

/**
 * The adapter group of one ad network's dependency holders; its adapters only check that it is there.
 */
public final class HyprmxBindings {
}
