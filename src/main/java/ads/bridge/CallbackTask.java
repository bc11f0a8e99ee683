package ads.bridge;

import android.media.MediaPlayer;

import java.util.List;

/**
 * A script function as the listener of a media player's prepared callback.
 */
public final class CallbackTask extends ScriptCallback implements PlayerPreparedHandler {

    public CallbackTask(WebBridgeFunctions bridge, ViewClickTarget function, Scope scope, AdEventDispatcher dispatcher, List args) {
        super(bridge, function, scope, dispatcher, args);
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // The function's result is ignored; this callback and the player are passed on.
        call(function, this, player);
    }
}
