/*
 * Tests the bridge's task objects, each built directly and run: AdLoadTask's checks and handler
 * installation, JsonEventTask's numbering and posting, InitSuccessTask, CheckFlagTask,
 * ReleaseTask, StoredValueTask, ListenerDisposable and the class lookup of features. Where a task
 * posts work, idle drains the worker and main looper before the assertions.
 */
package ads.bridge;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Test;

public class TasksTest extends Fx {
    /**
     * The manager's callback has no scheduler; loads record ad units in its entries map.
     */
    AdManager m = new AdManager(new ResultCallback(null));
    AdUnit unit = new AdUnit("pl");
    FeatureConfig key = new AdQualityFeature();
    FeatureInstance store = new StringFeature("s");

    void load() {
        // Runs one load of the same unit, key, id "u" and store, then drains the queues.
        new AdLoadTask(m, unit, key, "u", true, null, "v", store, null).run();
        idle();
    }

    @Test
    public void adLoadInstallsTheHandlersAndWithTheConfigOffNotifiesAndFailsADisallowedPlacement() {
        // With the unit ready and the config disabled the load checks allowedPlacements; "pl" is
        // allowed, so handlers are installed and nothing fails.
        unit.state = AdUnit.State.READY;
        AdConfig.getInstance().enabled = false;
        m.allowedPlacements.add("pl");
        load();
        assertTrue(store.handlers.get(FeatureInstance.INIT_HANDLER) instanceof InitHandler);
        assertTrue(store.handlers.get(FeatureInstance.READY_HANDLER) instanceof ReadyHandler);
        assertTrue(store.handlers.get(FeatureInstance.ERROR_HANDLER) instanceof ErrorHandler);
        // The unit is recorded under both the id "u" and its placement name "pl".
        assertSame(unit, m.callback.entries.get("u"));
        assertSame(unit, m.callback.entries.get("pl"));
        assertTrue(m.failedKeys.isEmpty());
        m.allowedPlacements.clear();
        // Without "pl" in the allowed set, the same load marks the feature key as failed.
        load();
        assertEquals(Set.of(key), m.failedKeys);
    }

    @Test
    public void adLoadStopsForADestroyedManagerAFailedKeyOrAnOlderSdk() {
        // Versions compare part by part as numbers, so "1.10" is newer than "1.9".
        assertTrue(VersionComparator.compare("1.10", "1.9") > 0);
        m.destroyed.set(true);
        // A destroyed manager, and then a key already in failedKeys, both stop the load before any
        // handler is installed or entry recorded.
        load();
        m.destroyed.set(false);
        m.failedKeys.add(key);
        load();
        assertNull(store.handlers);
        assertTrue(m.callback.entries.isEmpty());
        m.failedKeys.clear();
        // A minimum version one part past the SDK's own fails the load and records the key; an
        // equal version passes.
        unit.minSdkVersion = IronSourceAdQuality.getSDKVersion() + ".1";
        load();
        assertNull(store.handlers);
        assertEquals(Set.of(key), m.failedKeys);
        m.failedKeys.clear();
        unit.minSdkVersion = IronSourceAdQuality.getSDKVersion();
        load();
        assertNotNull(store.handlers);
        assertTrue(m.failedKeys.isEmpty()); // config on: the placement is not checked
    }

    @Test
    public void jsonEventTaskNumbersBuildsAndPostsTheEvent() throws Exception {
        SessionState s = new SessionState(null);
        JSONObject base = new JSONObject().put("b", 1);
        // Each run numbers one event, so two runs give sequence 2, and only one of them raises
        // adEventCount. base still holds one key afterwards, so the tasks do not add to it.
        new JsonEventTask(s, "ev", base, null, false, new EventSink()).run();
        JSONObject extra = new JSONObject().put(AdKeys.EXTRA_SOURCE, "src");
        new JsonEventTask(s, HIDDEN, base, extra, true, new EventSink()).run();
        assertEquals(2, s.sequence);
        assertEquals(1, s.adEventCount);
        assertEquals(1, base.length());
        // Posting goes through queued work: the sink sees nothing until the queues are drained.
        assertTrue(sent().isEmpty());
        idle();
        List<String> sent = sent();
        assertTrue(sent.get(0).startsWith("ev "));
        assertEquals(1, json(sent.get(0)).get("b"));
        // every key reads "": the event's source stands over the session's fields
        assertEquals(HIDDEN, json(sent.get(0)).get(AdKeys.SOURCE));
        // The extra's source reaches the second event under the alias key.
        assertEquals("src", json(sent.get(1)).get(AdKeys.SOURCE_ALIAS));
    }

    @Test
    public void initSuccessTellsEachListenerOnceAndClearsThem() {
        QualityManager qm = new QualityManager(null);
        int[] told = {0};
        qm.initListeners.add(() -> told[0]++);
        qm.initListeners.add(() -> told[0] += 10);
        // The second run finds the list already cleared, so each listener is told once: 1 + 10 =
        // 11.
        new InitSuccessTask(qm).run();
        new InitSuccessTask(qm).run();
        assertEquals(11, told[0]);
        assertTrue(qm.initListeners.isEmpty());
    }

    @Test
    public void checkFlagActivatesTheManagerOnlyWhenTheRuleMatches() {
        QualityManager qm = new QualityManager(null);
        CheckFlagTask task = new CheckFlagTask(new QualityController(qm), "abc");
        // With no rule registered the task does nothing; a rule whose pattern does not match "abc"
        // leaves the manager inactive.
        task.run();
        CoreConfig.getInstance().rules.put(HIDDEN, new FlagRule(Pattern.compile("x")));
        task.run();
        assertFalse(qm.active);
        CoreConfig.getInstance().rules.put(HIDDEN, new FlagRule(Pattern.compile("a.c")));
        // "a.c" matches "abc", so this run activates the manager.
        task.run();
        assertTrue(qm.active);
    }

    @Test
    public void releaseClearsTheSchedulerAndEntries() {
        Handler h = new Handler(Looper.getMainLooper());
        boolean[] ran = {false};
        h.post(() -> ran[0] = true);
        ResultCallback cb = new ResultCallback(new Scheduler(h));
        cb.entries.put("u", unit);
        // Release stops the Runnable already posted to the scheduler's handler from running, drops
        // the scheduler and empties the entries.
        new ReleaseTask(cb).run();
        idle();
        assertFalse(ran[0]);
        assertNull(cb.scheduler);
        assertTrue(cb.entries.isEmpty());
    }

    @Test
    public void storedValueGoesToTheCallback() {
        StoreHolder.getInstance().values.put("k", "stored");
        List<String> got = new ArrayList<>();
        // The value reaches the callback through queued work, hence idle before reading got.
        new StoredValueTask(StoreHolder.getInstance(), "k", got::add).run();
        idle();
        assertEquals(List.of("stored"), got);
    }

    @Test
    public void listenerDisposableUnregistersItsListener() {
        EventData listener = new EventData("n", null, null);
        EventHub.getInstance().listeners.add(listener);
        // unregister removes exactly this listener from the hub's set.
        new ListenerDisposable(EventHub.getInstance(), listener).unregister();
        assertTrue(EventHub.getInstance().listeners.isEmpty());
    }

    @Test
    public void adQualityFeatureFindsClassesAndDefaultRegistryNone() {
        // The feature made by AdQualityFeature resolves class names; a DefaultRegistry returns
        // null for the same name.
        FeatureInstance feature = new AdQualityFeature().createFeature();
        assertSame(String.class, feature.findClass("java.lang.String"));
        assertNull(new DefaultRegistry("r").findClass("java.lang.String"));
    }
}
