package ads.bridge;

import android.view.View;

/**
 * Receives the clicks of a view whose click listener was wrapped.
 */
public interface ClickHandler {
    /**
     * event is the wrapping listener, so the handler can reach the view's previous listener
     * through it.
     */
    void onClick(ClickEvent event, View view);
}
