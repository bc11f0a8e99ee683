/*
 * Tests the two command handlers, AdConfigHandler and AdSessionHandler, through their execute
 * entry point and their toJson output, on the dispatcher and session scope that Fx builds before
 * each test. Each handler test first checks the one command it knows, then reuses a helper that
 * sends an unknown and a null command and checks that both are logged and counted instead of
 * thrown. The toJson tests set fields one at a time and check which keys then appear.
 */
package ads.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class CommandHandlersTest extends Fx {

    /**
     * Runs one command with an empty argument list and the dispatcher's own event handler and
     * session cache, so each test varies only the command string.
     */
    Object run(CommandHandler h, String command) {
        return h.execute(d, command, new ArrayList(), d.eventHandler, d.sessionCache);
    }

    /** An unknown and a null command are reported under the bundle id, not thrown. */
    void reportsUnknownAndNullCommands(CommandHandler h) {
        // ErrorReporter.state is a static counter shared by all tests, so the check compares with
        // the value taken before the calls: two failed commands must raise it by exactly two.
        int before = ErrorReporter.state;
        assertNull(run(h, "unknown"));
        assertNull(run(h, null));
        assertEquals(before + 2, ErrorReporter.state);
        // Log entries come in call order: the first belongs to "unknown", the second to the null
        // command, whose report names a NullPointerException.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(d.getBundleId());
        assertTrue(logs.get(0).msg.contains("unknown"));
        assertTrue(logs.get(1).msg.contains("NullPointerException"));
    }

    @Test
    public void configHandlerRunsItsFirstCommandAndReportsOthers() {
        AdConfigHandler h = new AdConfigHandler();
        // assertSame requires the very list object the handler holds, not an equal one.
        assertSame(h.allowList, run(h, AdConfigHandler.GET_ALLOW_LIST));
        reportsUnknownAndNullCommands(h);
    }

    @Test
    public void addUniqueSkipsEmptyAndRepeatedItems() {
        ArrayList<String> out = new ArrayList<>();
        // Only the first "a" is kept; the empty string and null are skipped. addAllUnique applies
        // the same rule to each element, so "b" goes in once while the second "a" and "b" are
        // dropped, and a null list adds nothing. The result is ["a", "b"].
        AdConfigHandler.addUnique("a", out);
        AdConfigHandler.addUnique("a", out);
        AdConfigHandler.addUnique("", out);
        AdConfigHandler.addUnique(null, out);
        AdConfigHandler.addAllUnique(asList("b", "", "a", null, "b"), out);
        AdConfigHandler.addAllUnique(null, out);
        assertEquals(asList("a", "b"), out);
    }

    // Every key reads "": each value set, in toJson's order, replaces the one before.
    @Test
    public void configToJsonHoldsTheLevelsListsAndExtrasThatAreSet() throws Exception {
        AdConfigHandler h = new AdConfigHandler();
        // A fresh handler gives an empty object because no level, list or extra has been set.
        assertEquals(0, h.toJson().length());
        h.ageLevel = ConsentLevel.LEVEL_3;
        assertEquals(3, h.toJson().get(AdKeys.AGE_LEVEL));
        h.consentLevel = ConsentLevel.UNSET;
        // UNSET is written as -1, so a level that was assigned UNSET still appears in the output.
        assertEquals(-1, h.toJson().get(AdKeys.CONSENT_LEVEL));
        String[] keys = {AdKeys.ALLOW_LIST, AdKeys.DENY_LIST, AdKeys.CATEGORIES, AdKeys.TAGS, AdKeys.DOMAINS};
        List<ArrayList<String>> lists = asList(h.allowList, h.denyList, h.categories, h.tags, h.domains);
        for (int i = 0; i < keys.length; i++) {
            // Each pass adds "v0", "v1" and so on to one list and checks that the output holds it
            // as a one-element array.
            lists.get(i).add("v" + i);
            assertEquals("[\"v" + i + "\"]", h.toJson().get(keys[i]).toString());
        }
        h.extras.put("k", 1);
        // Extras come out as JSON text, so the comparison is with a String rather than a
        // JSONObject.
        assertEquals("{\"k\":1}", h.toJson().get(AdKeys.EXTRAS));
    }

    @Test
    public void sessionHandlerRunsItsFirstCommandAndReportsOthers() {
        AdSessionHandler h = new AdSessionHandler();
        h.adId = "id";
        assertEquals("id", run(h, AdSessionHandler.GET_AD_ID));
        reportsUnknownAndNullCommands(h);
    }

    @Test
    public void sessionToJsonHasTheAdOnlyWithBothIdAndState() throws Exception {
        AdSessionHandler h = new AdSessionHandler();
        h.adId = "id";
        // An id with no state leaves the ad out, so the object is empty.
        assertEquals(0, h.toJson().length());
        h.adState = AdState.CODE_2;
        assertEquals(2, h.toJson().get(AdKeys.AD_STATE));
        h.adId = null;
        // Clearing the id removes the ad state again although adState is still set; the later
        // fields appear without an id.
        assertEquals(0, h.toJson().length());
        h.mediaUrl = "m";
        assertEquals("m", h.toJson().get(AdKeys.MEDIA_URL));
        h.category = "c";
        assertEquals("c", h.toJson().get(AdKeys.CATEGORY));
        h.tags.add("t");
        assertEquals("[\"t\"]", h.toJson().get(AdKeys.TAGS).toString());
        h.extras.put("k", 1);
        assertEquals("{\"k\":1}", h.toJson().get(AdKeys.EXTRAS));
    }
}
