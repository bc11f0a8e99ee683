/*
 * Wraps a buffering handler so that a throw from it is caught and logged at WARN with the
 * handler's class name, instead of leaving the buffering callback.
 */
package ads.bridge;

import android.media.MediaPlayer;

/**
 * Guards a buffering handler: what it throws is logged.
 */
public final class PlayerBufferingWrapper implements PlayerBufferingHandler {
    public final PlayerBufferingHandler handler;

    public PlayerBufferingWrapper(PlayerBufferingHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int percent) {
        try {
            handler.onBufferingUpdate(player, percent);
        } catch (Throwable e) {
            Logger.logException(LogTags.TAG, handler.getClass().getName(), e, false);
        }
    }
}
