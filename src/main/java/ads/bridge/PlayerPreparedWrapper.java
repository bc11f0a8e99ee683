/*
 * Wraps a prepared handler so that a throw from onPrepared is caught and logged at WARN with the
 * handler's class name, instead of leaving the callback.
 */
package ads.bridge;

import android.media.MediaPlayer;

/**
 * Guards a prepared handler: what it throws is logged.
 */
public final class PlayerPreparedWrapper implements PlayerPreparedHandler {
    public final PlayerPreparedHandler handler;

    public PlayerPreparedWrapper(PlayerPreparedHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        try {
            handler.onPrepared(player);
        } catch (Throwable e) {
            Logger.logException(LogTags.TAG, handler.getClass().getName(), e, false);
        }
    }
}
