package ads.bridge;

/**
 * The adapter group of one ad network's ad managers; its adapters only check that it is there.
 */
public final class GdtHolder {
}
