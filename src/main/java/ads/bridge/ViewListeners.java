/*
 * Reads a view's current click and touch listeners through reflection on the framework's private
 * fields, so a wrapper such as TouchWrapper can keep the previous listener. It also installs the
 * listeners of a media player, routing completion through PlaybackSource and errors through
 * VideoPlayer.
 */
package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Reads the listeners that a view holds now, and sets a media player's listeners.
 */
public final class ViewListeners {

    public static View.OnClickListener clickListenerOf(View view) {
        return (View.OnClickListener) listenerOf(view, "mOnClickListener");
    }

    public static View.OnTouchListener touchListenerOf(View view) {
        return (View.OnTouchListener) listenerOf(view, "mOnTouchListener");
    }

    // The framework keeps a view's listeners in its listener info, created with the first one.
    private static Object listenerOf(View view, String name) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            // No listener info means that no listener of any kind is set, so the read gives null
            // instead of failing.
            if (info == null) {
                return null;
            }
            Field field = info.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(info);
        } catch (ReflectiveOperationException e) {
            // A field that is missing or cannot be read becomes an unchecked
            // IllegalStateException, so callers see a failure and never a null listener.
            throw new IllegalStateException(e);
        }
    }

    public static void setPreparedListener(MediaPlayer player, PlayerPreparedHandler handler) {
        player.setOnPreparedListener(handler);
    }

    public static void setBufferingListener(MediaPlayer player, PlayerBufferingHandler handler) {
        player.setOnBufferingUpdateListener(handler);
    }

    public static void setPlaybackListener(MediaPlayer player, PlaybackListener handler) {
        player.setOnCompletionListener(new PlaybackSource(handler));
    }

    public static void setErrorListener(MediaPlayer player, PlayerErrorListener handler) {
        // VideoPlayer passes each error on with itself as the source. MediaPlayer reads the
        // handler's boolean as handled, and on false it also calls the completion listener.
        player.setOnErrorListener(new VideoPlayer(handler));
    }
}
