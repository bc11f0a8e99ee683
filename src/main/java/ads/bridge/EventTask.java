package ads.bridge;

import org.json.JSONObject;

/**
 * Hands one event to the tracker, keyed by its type and the ad's id.
 */
public final class EventTask implements Runnable {
    public final EventTracker tracker;
    public final String name;
    public final JSONObject event;

    public EventTask(EventTracker tracker, String name, JSONObject event) {
        this.tracker = tracker;
        this.name = name;
        this.event = event;
    }

    @Override
    public final void run() {
        // optString gives an empty string when the event has no ad id. The name serves as both the
        // first and third argument.
        tracker.trackEvent(name, event.optString(AdKeys.AD_ID), name, null, event, false);
    }
}
