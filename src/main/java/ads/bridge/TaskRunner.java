package ads.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the SDK's tasks: on its worker thread, on the main looper, or on the I/O thread.
 */
public final class TaskRunner {
    public static final Handler main = new Handler(Looper.getMainLooper());
    public static final Handler worker;
    /**
     * A single thread: submitted tasks run one at a time, in the order they were submitted.
     */
    public static final ExecutorService io = Executors.newSingleThreadExecutor();

    static {
        // HandlerThread.getLooper waits until the thread's looper is ready, so worker can be used
        // as soon as the class is initialised.
        HandlerThread thread = new HandlerThread(TaskRunner.class.getName());
        thread.start();
        worker = new Handler(thread.getLooper());
    }

    // Runs the task on the worker thread: at once when called there, else queued.
    public static void execute(BaseTask task) {
        // Running inline when already on the worker means the task's effects are done before
        // execute returns.
        if (Looper.myLooper() == worker.getLooper()) {
            new PendingTask(task).run();
        } else {
            schedule(task);
        }
    }

    public static void post(BaseTask task) {
        main.post(new PendingTask(task));
    }

    // Queues the task on the worker thread; the result can cancel it.
    public static PendingTask schedule(BaseTask task) {
        PendingTask pending = new PendingTask(task);
        worker.post(pending);
        return pending;
    }

    public static Future submit(BaseTask task) {
        return io.submit(new PendingTask(task));
    }

    /**
     * Removal matches by identity, so only the PendingTask returned by schedule can be removed. A
     * task that is already running is not stopped.
     */
    public static void cancel(PendingTask task) {
        worker.removeCallbacks(task);
        main.removeCallbacks(task);
    }
}
