package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * A script function as the listener of a view's touches; the touch is consumed when the function gives true.
 */
public final class CallbackHook extends ScriptCallback implements TouchHandler {

    public CallbackHook(WebBridgeFunctions bridge, ViewClickTarget function, Scope scope, AdEventDispatcher dispatcher, List args) {
        super(bridge, function, scope, dispatcher, args);
    }

    @Override
    public final boolean onTouch(TouchWrapper wrapper, View view, MotionEvent event) {
        // Only Boolean true consumes the touch; null or any other value lets it pass on.
        return Boolean.TRUE.equals(call(function, this, wrapper, view, event));
    }
}
