package ads.bridge;

import org.json.JSONObject;

/**
 * Sends a built web view event to its task's sink.
 */
public final class EventPostTask extends BaseTask {
    public final JsonEventTask task;
    public final JSONObject event;

    public EventPostTask(JsonEventTask task, JSONObject event) {
        this.task = task;
        this.event = event;
    }

    @Override
    public final void run() {
        // Sends the event object as is, on the thread that runs this task.
        task.sender.send(task.eventName, event);
    }
}
