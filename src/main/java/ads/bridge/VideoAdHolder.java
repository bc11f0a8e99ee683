package ads.bridge;

/**
 * The adapter group of one ad network's video ads; its adapters only check that it is there.
 */
public final class VideoAdHolder {
}
