package ads.bridge;

/**
 * How a proxy was made: its bridge, its name, whether it passes itself on, and its dispatcher.
 */
public final class ProxyArgs {
    public final WebBridgeFunctions bridge;
    public final String name;
    /**
     * When true, the proxy passes itself on along with the call's arguments.
     */
    public final boolean includeObject;
    public final AdEventDispatcher dispatcher;

    public ProxyArgs(WebBridgeFunctions bridge, String name, boolean includeObject, AdEventDispatcher dispatcher) {
        this.bridge = bridge;
        this.name = name;
        this.includeObject = includeObject;
        this.dispatcher = dispatcher;
    }
}
