/*
 * Runs one event delivery as a task; EventHub.post queues it with TaskRunner.post.
 */
package ads.bridge;

/**
 * Delivers an event through the hub.
 */
public final class DispatchEventTask extends BaseTask {
    public final EventHub hub;
    public final EventData event;

    public DispatchEventTask(EventHub hub, EventData event) {
        this.hub = hub;
        this.event = event;
    }

    @Override
    public final void run() {
        // Every listener registered under the event's name gets its value.
        hub.dispatch(event);
    }
}
