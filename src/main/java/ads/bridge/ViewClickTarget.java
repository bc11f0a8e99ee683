package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A script function: its name, its parameter names and its body.
 */
public final class ViewClickTarget {
    public final String name;
    public final ArrayList<String> params;
    public final BaseInterceptor body;

    public ViewClickTarget(String name, ArrayList<String> params, BaseInterceptor body) {
        this.name = name;
        this.params = params;
        this.body = body;
    }

    // Runs the body in a new scope under scope, with the parameters bound to args in order.
    public Object dispatch(Scope scope, Scope root, AdEventDispatcher dispatcher, List args) {
        HashMap<String, Object> bindings = new HashMap<String, Object>();
        for (int i = 0; i < params.size(); i++) {
            // Missing args bind to null and extra args are ignored: with params [a, b] and args
            // [1], a is 1 and b is null.
            bindings.put(Names.key(params.get(i)), i < args.size() ? args.get(i) : null);
        }
        // The new scope chains to scope, so the body also sees the names bound in the enclosing
        // scope.
        Scope local = new Scope(bindings, scope, this, root, false);
        return body.execute(local, dispatcher).value;
    }
}
