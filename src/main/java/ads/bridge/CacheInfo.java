package ads.bridge;

/**
 * How load requests use the ad cache: the suffix of a cached url and the cache flag.
 */
public final class CacheInfo {
    public final String suffix;
    public final boolean flag;

    public CacheInfo(String suffix, boolean flag) {
        this.suffix = suffix;
        this.flag = flag;
    }
}
