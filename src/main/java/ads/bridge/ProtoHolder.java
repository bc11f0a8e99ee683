package ads.bridge;

/**
 * The adapter group of one ad network's ads and interstitials; its adapters only check that it is there.
 */
public final class ProtoHolder {
}
