package ads.bridge;

import android.media.MediaPlayer;

import java.util.List;

/**
 * A script function as the listener of a media player's completion.
 */
public final class CallbackListener extends ScriptCallback implements PlaybackListener {

    public CallbackListener(WebBridgeFunctions bridge, ViewClickTarget function, Scope scope, AdEventDispatcher dispatcher, List args) {
        super(bridge, function, scope, dispatcher, args);
    }

    @Override
    public final void onPlaybackReady(PlaybackSource source, MediaPlayer player) {
        // The function's result is ignored; the callback itself comes first in its arguments.
        call(function, this, source, player);
    }
}
