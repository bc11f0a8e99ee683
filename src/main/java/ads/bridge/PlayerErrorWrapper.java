/*
 * Wraps a playback listener so that a throw from onPlaybackReady, which PlaybackSource calls on
 * completion, is caught and logged at WARN with the listener's class name.
 */
package ads.bridge;

import android.media.MediaPlayer;

/**
 * Guards a playback listener: what it throws is logged.
 */
public final class PlayerErrorWrapper implements PlaybackListener {
    public final PlaybackListener listener;

    public PlayerErrorWrapper(PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPlaybackReady(PlaybackSource source, MediaPlayer player) {
        try {
            listener.onPlaybackReady(source, player);
        } catch (Throwable e) {
            Logger.logException(LogTags.TAG, listener.getClass().getName(), e, false);
        }
    }
}
