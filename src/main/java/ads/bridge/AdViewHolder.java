package ads.bridge;

/**
 * The adapter group of one ad network's banner ad views; its adapters only check that it is there.
 */
public final class AdViewHolder {
}
