package ads.bridge;

import android.media.MediaPlayer;

public interface PlaybackListener {

    void onPlaybackReady(PlaybackSource callback, MediaPlayer mediaPlayer);
}
