package ads.bridge;

import android.media.MediaPlayer;

/**
 * A media player's completion listener that hands the completion to a playback listener.
 */
public final class PlaybackSource implements MediaPlayer.OnCompletionListener {
    public final PlaybackListener listener;

    public PlaybackSource(PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Passes itself along, so the listener knows which source completed.
        listener.onPlaybackReady(this, player);
    }
}
