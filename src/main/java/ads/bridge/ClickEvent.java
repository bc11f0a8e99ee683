package ads.bridge;

import android.view.View;

/**
 * The click listener that wraps a view's previous one: the handler gets each click first.
 */
public final class ClickEvent implements View.OnClickListener {
    public final View.OnClickListener previous;
    public final ClickHandler handler;

    public ClickEvent(View.OnClickListener previous, ClickHandler handler) {
        this.previous = previous;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // The handler runs before the previous listener; if it throws, the previous one is skipped
        // unless the handler guards itself.
        handler.onClick(this, view);
        // Null when the view had no listener before it was wrapped.
        if (previous != null) {
            previous.onClick(view);
        }
    }
}
