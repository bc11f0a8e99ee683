package ads.bridge;

import android.media.MediaPlayer;

import java.util.List;

/**
 * A script function as the listener of a media player's errors; the error is handled when the function gives true.
 */
public final class CallbackAction extends ScriptCallback implements PlayerErrorListener {

    public CallbackAction(WebBridgeFunctions bridge, ViewClickTarget function, Scope scope, AdEventDispatcher dispatcher, List args) {
        super(bridge, function, scope, dispatcher, args);
    }

    @Override
    public final boolean onError(VideoPlayer player, MediaPlayer mediaPlayer, int what, int extra) {
        // Any result other than Boolean true, null included, leaves the error unhandled.
        return Boolean.TRUE.equals(call(function, this, player, mediaPlayer, what, extra));
    }
}
