/*
 * Tests AdEventDispatcher as Fx builds it: its binding into the global scope and its session
 * scope, its base info, how requestLoad picks and runs a placement's script function, how
 * loadAllAdUnits reads the excluded ad types from the current cached config, how processParams
 * cleans a parameter object, and how dispatchEvent tells the state listener at once and tracks the
 * event through queued work. Failures are counted as log entries under the "pc" tag, which is the
 * bundle id.
 */
package ads.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class DispatcherTest extends Fx {

    void load(String placement, boolean validation, boolean rewardSequence) {
        // Passes an empty argument list; the placement name and the two flags are what requestLoad
        // matches against a Placement.
        AdEventDispatcher.requestLoad(d, placement, validation, rewardSequence, new ArrayList());
    }

    @Test
    public void constructorBindsTheDispatcherAndSeedsItsSessionScope() {
        // The constructor registers the dispatcher in the global scope under the config's id and
        // seeds the session scope with the config's binding names, here the "v" that Fx adds.
        assertSame(d, global.lookup(cfg.info.id));
        assertTrue(d.sessionCache.bindings.containsKey("v"));
        assertSame(global, d.sessionCache.parent);
        assertSame(d, d.sessionCache.globals);
    }

    @Test
    public void bundleIdAndBaseInfo() throws Exception {
        assertEquals("pc", d.getBundleId());
        JSONObject base = d.buildBaseInfo();
        assertEquals(1, base.length()); // name, environment and extra all go under ""
        assertSame(ctx.sdkData.extra, base.get(AdKeys.KEY_EXTRA));
    }

    @Test
    public void requestLoadRunsThePlacementsFunctionWhenTheFlagsMatch() {
        // The owner "o" is a function whose body is a CallCounter on "v", so each run of it raises
        // "v" by one.
        d.sessionCache.assign("v", 0);
        cfg.placements.put("pl", new Placement("o", true, false));
        cfg.owners.put("o", new ViewClickTarget("o", new ArrayList<>(), new CallCounter(new CallKey("v"))));
        // Placement("o", true, false) matches only validation true with rewardSequence false: the
        // first two calls have the wrong flags and the third names an unknown placement, so none
        // runs the function and "v" stays 0.
        load("pl", false, false);
        load("pl", true, true);
        load("other", true, false);
        assertEquals(0, d.sessionCache.lookup("v"));
        // Only this call matches both flags, raising "v" to 1 with no error logged.
        load("pl", true, false);
        assertEquals(1, d.sessionCache.lookup("v"));
        assertEquals(0, errors());
    }

    @Test
    public void requestLoadReportsAMissingOrFailingFunction() {
        int before = ErrorReporter.state;
        cfg.placements.put("pl", new Placement("o", false, false));
        // This load finds no owner named "o"; the next finds a function whose body looks up the
        // unbound name "unbound". Each failure is reported once, two in all.
        load("pl", false, false);
        cfg.owners.put("o", new ViewClickTarget("o", new ArrayList<>(), new CallKey("unbound")));
        load("pl", false, false);
        assertEquals(before + 2, ErrorReporter.state);
        assertEquals(2, errors());
    }

    @Test
    public void loadAllAdUnitsReadsTheExcludedTypesOnceAndHandsOnTheOthers() throws Exception {
        CachedConfig current = ConfigRegistry.current();
        // The stored array [0,3,99] is read into the list UNKNOWN, BANNER, as asserted below, so
        // 99 has no entry in it.
        current.data = new JSONObject().put(current.excludedTypesKey, new JSONArray("[0,3,99]"));
        // handleAction reads the action's name first: a null name shows that the action was handed on
        cfg.actions.add(new AdAction(null, null, ISAdQualityAdType.BANNER));
        // The first call reads the excluded types from the config data and keeps them on the
        // cached config.
        d.loadAllAdUnits();
        assertEquals(asList(ISAdQualityAdType.UNKNOWN, ISAdQualityAdType.BANNER), current.excludedTypes);
        current.data = new JSONObject();
        cfg.actions.add(new AdAction(null, null, ISAdQualityAdType.UNKNOWN));
        try {
            // With the data now empty, the list read by the first call is kept, as the assertion
            // after the catch shows, and an action is handed to handleAction, which fails on its
            // null name.
            d.loadAllAdUnits();
            fail();
        } catch (NullPointerException handed) {
        }
        assertEquals(asList(ISAdQualityAdType.UNKNOWN, ISAdQualityAdType.BANNER), current.excludedTypes);
        // Drains the worker and main looper so work queued by these calls does not run into the
        // next test.
        idle();
    }

    @Test
    public void processParamsDropsTheUrlAndResolvesClassNames() throws Exception {
        JSONObject p = new JSONObject().put(AdEventDispatcher.KEY_ORIGINAL_URL, "url")
                .put("a", "java.lang.String")
                .put("b", new JSONArray().put("java.lang.Integer").put("no.Such"));
        // processParams edits the object in place and returns it: the original-URL key is removed,
        // a class name that loads is kept, and inside an array names that do not load are dropped,
        // so ["java.lang.Integer","no.Such"] becomes ["java.lang.Integer"].
        assertSame(p, d.processParams(p));
        assertFalse(p.has(AdEventDispatcher.KEY_ORIGINAL_URL));
        assertEquals("java.lang.String", p.get("a"));
        assertEquals("[\"java.lang.Integer\"]", p.get("b").toString());
        // A top-level name that does not load makes the whole call return null instead of dropping
        // that key.
        assertNull(d.processParams(new JSONObject().put("a", "no.Such")));
    }

    @Test
    public void dispatchEventTellsTheListenerAndTracksTheEvent() throws Exception {
        // Test mode makes the sampling rate 100, so the tracked event is always sent.
        CoreConfig.getInstance().testMode = true;
        List<Object> shown = new ArrayList<>();
        tracker.listener = new AdStateListener() {
            public void adDisplayed(String name, ISAdQualityAdType type) {
                shown.add(type);
            }

            public void adClosed(String name, ISAdQualityAdType type) {
                fail();
            }
        };
        // Ad type 2 is read as REWARDED, and a user-rewarded event calls adDisplayed, not
        // adClosed.
        d.dispatchEvent(AdKeys.USER_REWARDED, new JSONObject().put(AdKeys.KEY_AD_TYPE, 2));
        assertEquals(asList(ISAdQualityAdType.REWARDED), shown);
        // The listener is called at once, but the tracked event reaches the sink only after the
        // queued work runs.
        assertTrue(sent().isEmpty());
        idle();
        assertEquals(1, sent().size());
    }
}
