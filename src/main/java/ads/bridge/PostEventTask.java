/*
 * Holds off posting one event to the hub until this task runs; the hub and the event are fixed
 * when the task is built.
 */
package ads.bridge;

/**
 * Posts an event through the hub.
 */
public final class PostEventTask extends BaseTask {
    public final EventHub hub;
    public final EventData event;

    public PostEventTask(EventHub hub, EventData event) {
        this.hub = hub;
        this.event = event;
    }

    @Override
    public final void run() {
        hub.post(event);
    }
}
