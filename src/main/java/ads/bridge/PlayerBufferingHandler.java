package ads.bridge;

import android.media.MediaPlayer;

/**
 * Receives a media player's buffering updates.
 */
public interface PlayerBufferingHandler extends MediaPlayer.OnBufferingUpdateListener {
}
