package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * Guards a touch handler: what it throws is logged and the touch is not consumed.
 */
public final class TouchDispatcher implements TouchHandler {
    public final TouchHandler handler;

    public TouchDispatcher(TouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(TouchWrapper wrapper, View view, MotionEvent event) {
        try {
            return handler.onTouch(wrapper, view, event);
        } catch (Throwable e) {
            Logger.logException(LogTags.TAG, handler.getClass().getName(), e, false);
            return false;
        }
    }
}
