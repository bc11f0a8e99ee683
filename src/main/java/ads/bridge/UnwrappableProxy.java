package ads.bridge;

/**
 * Implemented by the proxies that createProxy makes: gives the object they wrap.
 */
public interface UnwrappableProxy {
    /**
     * Returns the object this proxy wraps, not the proxy itself.
     */
    Object unwrap();
}
