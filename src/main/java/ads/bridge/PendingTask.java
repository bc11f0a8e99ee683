package ads.bridge;

/**
 * A task waiting in one of TaskRunner's queues; cancelling it takes it out.
 */
public final class PendingTask implements Runnable {
    public final BaseTask task;

    public PendingTask(BaseTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Catches every Throwable, errors included, so a failing task doesn't propagate out of
        // run.
        try {
            task.run();
        } catch (Throwable e) {
            Logger.logException(LogTags.TAG, task.getClass().getName(), e, true);
        }
    }
}
