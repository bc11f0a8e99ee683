package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * Receives the touches of a view whose touch listener was wrapped; true consumes the touch.
 */
public interface TouchHandler {
    /**
     * Return true to consume the touch; the view's previous listener still runs.
     */
    boolean onTouch(TouchWrapper wrapper, View view, MotionEvent event);
}
