package ads.bridge;

/**
 * The context of one native call: the dispatcher it runs for.
 */
public final class CallArgs {
    public final AdEventDispatcher dispatcher;

    public CallArgs(AdEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
