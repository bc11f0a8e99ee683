package ads.bridge;

import android.media.MediaPlayer;

import java.util.List;

/**
 * A script function as the listener of a media player's buffering updates.
 */
public final class CallbackObserver extends ScriptCallback implements PlayerBufferingHandler {

    public CallbackObserver(WebBridgeFunctions bridge, ViewClickTarget function, Scope scope, AdEventDispatcher dispatcher, List args) {
        super(bridge, function, scope, dispatcher, args);
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int percent) {
        // percent is passed boxed as an Integer; the function's result is ignored.
        call(function, this, player, percent);
    }
}
