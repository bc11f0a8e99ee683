package ads.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

/**
 * A script function as a proxy's handler: each call on the proxy goes to the function (with the
 * proxy itself when includeObject), and the function's result is the call's.
 */
public final class CallbackResponder extends ScriptCallback implements InvocationHandler {
    public final boolean includeObject;

    public CallbackResponder(WebBridgeFunctions bridge, ViewClickTarget function, AdEventDispatcher dispatcher, Scope scope, List args, boolean includeObject) {
        super(bridge, function, scope, dispatcher, args);
        this.includeObject = includeObject;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] params) {
        // Without includeObject the proxy is left out, so the function gets (method, params). A
        // null result for a method with a primitive return type makes the proxy call throw
        // NullPointerException.
        return includeObject ? call(function, this, proxy, method, params) : call(function, this, method, params);
    }
}
