package ads.bridge;

/**
 * The adapter group of one ad network's network configs; its adapters only check that it is there.
 */
public final class ConfigHolder {
}
