package ads.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * The main-looper handler that request notices go through, and the callback for each kind.
 */
public final class HandlerHolder {
    private static final HandlerHolder instance = new HandlerHolder();

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A plain map with no locking of its own; KeyNotifyTask locks the holder around each lookup.
     */
    public final HashMap callbacks = new HashMap();

    public static HandlerHolder getInstance() {
        return instance;
    }
}
