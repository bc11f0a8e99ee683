package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener that wraps a view's previous one: the handler gets each touch first; the
 * touch is consumed when either consumes it.
 */
public final class TouchWrapper implements View.OnTouchListener {
    public final View.OnTouchListener previous;
    public final TouchHandler handler;

    public TouchWrapper(View.OnTouchListener previous, TouchHandler handler) {
        this.previous = previous;
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled = handler.onTouch(this, view, event);
        // previous is the left operand, so it sees every touch even when the handler consumed it;
        // swapping the operands would skip it whenever the handler returns true.
        return previous != null ? previous.onTouch(view, event) || handled : handled;
    }
}
