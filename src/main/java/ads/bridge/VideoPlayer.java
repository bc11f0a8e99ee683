package ads.bridge;

import android.media.MediaPlayer;

/**
 * A media player's error listener that hands the error to a player error listener.
 */
public final class VideoPlayer implements MediaPlayer.OnErrorListener {
    public final PlayerErrorListener listener;

    public VideoPlayer(PlayerErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        // Returning false makes the media player go on to call its completion listener; true marks
        // the error as handled.
        return listener.onError(this, player, what, extra);
    }
}
