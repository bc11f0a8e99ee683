package ads.bridge;

import java.util.List;

/**
 * A listener backed by a script function: calls the function with the listener and its
 * callback's arguments, then the script's own arguments.
 */
public abstract class ScriptCallback {
    public final WebBridgeFunctions bridge;
    public final ViewClickTarget function;
    public final Scope scope;
    public final AdEventDispatcher dispatcher;
    public final List args;

    public ScriptCallback(WebBridgeFunctions bridge, ViewClickTarget function, Scope scope, AdEventDispatcher dispatcher, List args) {
        this.bridge = bridge;
        this.function = function;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.args = args;
    }

    public final Object call(ViewClickTarget target, Object... values) {
        // Runs target, not this.function, in this callback's scope from its root; values come
        // before the script's own args.
        return target.dispatch(scope, scope.root, dispatcher, WebBridgeFunctions.buildArgs(bridge, args, values));
    }
}
