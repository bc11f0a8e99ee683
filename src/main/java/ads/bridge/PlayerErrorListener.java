package ads.bridge;

import android.media.MediaPlayer;

public interface PlayerErrorListener {
    boolean onError(VideoPlayer player, MediaPlayer mediaPlayer, int what, int extra);
}
