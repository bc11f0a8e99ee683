package ads.bridge;

import android.media.MediaPlayer;

/**
 * Guards a player error listener: what it throws is logged and the error is left unhandled.
 */
public final class PlayerInfoWrapper implements PlayerErrorListener {
    public final PlayerErrorListener listener;

    public PlayerInfoWrapper(PlayerErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onError(VideoPlayer player, MediaPlayer mediaPlayer, int what, int extra) {
        try {
            return listener.onError(player, mediaPlayer, what, extra);
        } catch (Throwable e) {
            Logger.logException(LogTags.TAG, listener.getClass().getName(), e, false);
            // When the listener throws, the error is reported as not handled.
            return false;
        }
    }
}
