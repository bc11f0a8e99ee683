/*
 * Tests EventTracker.trackEvent's duplicate filtering, sampling and merging of listener
 * contributions, and RemoteConfig's accessors with their fallbacks to bundled defaults. Events
 * that get through are seen as info lines logged by EventSink, read with sent().
 */
package ads.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class TrackingTest extends Fx {

    void track(String id, String type, boolean force) {
        // Tracks under name "n" with no data and no extra JSON; only id, type and the force flag
        // vary.
        tracker.trackEvent("n", id, type, null, null, force);
    }

    @Test
    public void trackEventDropsRepeatsUnlessForcedOrDebugAndMergesContributions() throws Exception {
        // Test mode fixes the sampling rate at 100, so only the duplicate rule decides what is
        // sent.
        CoreConfig.getInstance().testMode = true;
        AdConfigHandler userConfig = new AdConfigHandler();
        userConfig.tags.add("tag");
        // The responder adds the user config's fields to each tracked event.
        tracker.listeners.add(new ConfigResponder(userConfig));
        tracker.trackEvent("n", "id", "t", "data", new JSONObject().put("k", 2), false);
        // Same id and type as the first call, so dropped; type "u" is new and sent; force sends a
        // repeat; with debug on a repeat is sent too: four events in all.
        track("id", "t", false);
        track("id", "u", false);
        track("id", "t", true);
        DebugSettings.getInstance().enabled = true;
        track("id", "t", false);
        List<String> sent = sent();
        assertEquals(4, sent.size());
        assertEquals(2, json(sent.get(0)).get("k"));
        // every key reads "": the user config's tags take the place of the event's own fields
        assertEquals("[\"tag\"]", json(sent.get(0)).get(AdKeys.TAGS).toString());
    }

    @Test
    public void trackEventSamplesAtTheConfiguredRate() throws Exception {
        // With nothing configured and test mode off the rate is 5.
        assertEquals(5, EventTracker.getSamplingRate(), 0);
        CoreConfig.getInstance().config.put(HIDDEN, 0);
        // A rate of 0 drops the event and 100 keeps it; the different ids keep the duplicate rule
        // out of the way.
        track("a", "t", false);
        assertTrue(sent().isEmpty());
        CoreConfig.getInstance().config.put(HIDDEN, 100);
        track("b", "t", false);
        assertEquals(1, sent().size());
        CoreConfig.getInstance().config.put(HIDDEN, 0);
        CoreConfig.getInstance().testMode = true;
        // Test mode overrides the configured 0 with 100.
        assertEquals(100, EventTracker.getSamplingRate(), 0);
    }

    // Every key reads "": one value in the config answers every accessor.
    @Test
    public void remoteConfigReadsEachValueOrItsDefault() throws Exception {
        JSONObject bundled = new JSONObject().put("l", new JSONArray().put(1)).put(HIDDEN, 11);
        RemoteConfig rc = new RemoteConfig(new DefaultSettings(bundled, "l"));
        // With no remote config each accessor gives its default, except getMaxRequests, which
        // reads 11 from the bundled defaults.
        assertEquals(asList(40, 1000000, 11, 0L, 0L, rc.fallbackValue), asList(rc.getBatchSize(),
                rc.getMaxSize(), rc.getMaxRequests(), rc.getHeartbeatMillis(), rc.getRetryMillis(), rc.getClickTrackingUrl()));
        assertTrue(rc.getMappedCounts().isEmpty());
        // The combined list starts from the bundled list named "l".
        assertEquals(asList(1), rc.getCombinedList());
        rc.config = new JSONObject().put(RemoteConfig.HEARTBEAT_MILLIS, 7);
        // The integer accessors return 7 and the millisecond accessors the same value as a long.
        assertEquals(asList(7, 7, 7, 7L, 7L), asList(rc.getBatchSize(), rc.getMaxSize(), rc.getMaxRequests(),
                rc.getHeartbeatMillis(), rc.getRetryMillis()));
        rc.config = new JSONObject().put(RemoteConfig.CONFIG_KEY_1,
                new JSONObject().put("x", -1).put(RemoteConfig.CONFIG_KEY_1, 3));
        // The click-tracking URL is the stored 3 as text; in the mapped counts only CONFIG_KEY_1's
        // entry survives, not "x" with -1.
        assertEquals("3", rc.getClickTrackingUrl());
        assertEquals(Map.of(RemoteConfig.CONFIG_KEY_1, 3), rc.getMappedCounts());
        rc.config = new JSONObject().put(HIDDEN, new JSONArray().put(2));
        // The remote list is appended to the bundled one, [1] then [2].
        assertEquals(asList(1, 2), rc.getCombinedList());
        rc.config = new JSONObject().put(RemoteConfig.CONFIG_KEY_4, true);
        assertEquals(9850, rc.getMaxRequests());
        CoreConfig.getInstance().testMode = true; // the flag then gives the max size
        assertEquals(1000000, rc.getMaxRequests());
    }
}
