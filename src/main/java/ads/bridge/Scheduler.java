package ads.bridge;

import android.os.Handler;

/**
 * The handler that a result callback's timers run on.
 */
public final class Scheduler {
    /**
     * Timers run on this handler's looper thread.
     */
    public Handler handler;

    public Scheduler(Handler handler) {
        this.handler = handler;
    }
}
