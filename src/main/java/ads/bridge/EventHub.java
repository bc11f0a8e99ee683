package ads.bridge;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Delivers events to the listeners of their name.
 */
public final class EventHub {
    private static final EventHub instance = new EventHub();

    public final CopyOnWriteArraySet<EventData> listeners = new CopyOnWriteArraySet<EventData>();

    public static EventHub getInstance() {
        return instance;
    }

    public void dispatch(EventData event) {
        // Iterates a snapshot: listeners added or removed during a dispatch take effect from the
        // next event. Listeners with a null callback are skipped.
        for (EventData listener : listeners) {
            if (listener.name.equals(event.name) && listener.callback != null) {
                listener.callback.onResult(event.value);
            }
        }
    }

    // Delivers the event on the main looper.
    public void post(EventData event) {
        TaskRunner.post(new DispatchEventTask(this, event));
    }
}
