package ads.bridge;

import android.media.MediaPlayer;

/**
 * Receives a media player's prepared callback.
 */
public interface PlayerPreparedHandler extends MediaPlayer.OnPreparedListener {
}
