/*
 * Wraps a click handler so its failures are logged instead of reaching the click listener that
 * called it.
 */
package ads.bridge;

import android.view.View;

/**
 * Guards a click handler: what it throws is logged.
 */
public final class ClickDispatcher implements ClickHandler {
    public final ClickHandler handler;

    public ClickDispatcher(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(ClickEvent event, View view) {
        try {
            handler.onClick(event, view);
        } catch (Throwable e) {
            // Catching Throwable covers Errors too, so when ClickEvent calls this handler and then
            // the previous listener, the previous listener still runs after a failure.
            Logger.logException(LogTags.TAG, handler.getClass().getName(), e, false);
        }
    }
}
