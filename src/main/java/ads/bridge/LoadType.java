package ads.bridge;

/**
 * How a placement is loaded.
 */
public enum LoadType {
    /**
     * The only load type; onLoad records it for each placement.
     */
    DEFAULT
}
