package ads.bridge;

/**
 * The adapter group of one ad network's native ad views and rewards; its adapters only check that it is there.
 */
public final class NativeAdHolder {
}
