package ads.bridge;

import android.os.Handler;

import java.util.HashMap;

public final class ReleaseTask extends BaseTask {
    public final ResultCallback callback;

    public ReleaseTask(final ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Scheduler scheduler = this.callback.scheduler;
        if (scheduler != null) {
            final Handler handler = scheduler.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            scheduler.handler = null;
            this.callback.scheduler = null;
        }
        final HashMap entries = this.callback.entries;
        if (entries != null) {
            entries.clear();
        }
    }
}
