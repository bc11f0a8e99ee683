package ads.bridge;

/**
 * A unit of the SDK's work that TaskRunner runs; what run() throws is logged there. A task that
 * stands for a registration undoes it in unregister().
 */
public abstract class BaseTask {

    /**
     * Does nothing by default; tasks that only stand for a registration need not override it.
     */
    public void run() throws Exception {
    }

    public void unregister() {
    }
}
