/*
 * Checks three things. First, that starting AppActivity (done in StatsCase before each test)
 * initialises StatsManager and forwards lifecycle calls to it. Second, that a day report sets the
 * attribute later purchase events carry. Third, that each Google services status code gets its
 * label.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.StatsManager.Event;
import org.cocos2dx.cpp.StatsManager.Param;
import org.junit.Test;

public class StatsManagerTest extends StatsCase {
    @Test
    public void appStartInitialisesStatsAndForwardsLifecycle() {
        StatsManager.jniStatsLucky(1);
        assertEquals(List.of(ev(Event.LUCKY, Param.NAME, "L-1")), events());
        // The activity is already resumed after setup. Stop adds nothing to the expected TAG log,
        // so this chain logs onPause, onResume, onPause, onDestroy.
        app.pause().resume().pause().stop().destroy();
        assertEquals(List.of("onInit", "onResume", "statsLucky::index::1", "onPause", "onResume", "onPause", "onDestroy"),
                logs(StatsManager.TAG));
    }

    @Test
    public void dayReportIsTheAttrOfLaterPurchases() {
        // The arguments map as follows: 3 gives "day_3", 1 GEM, 2 AMOUNT, "d3" ATTR, 4 "fish_4", 5
        // "pool_5", 6 PASS_LEVEL and 7 UNLOCK_LEVEL.
        StatsManager.jniStatsDay(3, 1, 2, "d3", 4, 5, 6, 7);
        List<String> expected = new ArrayList<>(List.of(ev("day_3", Param.NAME, "fish_4", Param.MSG, "pool_5",
                Param.ATTR, "d3", Param.AMOUNT, 2, Param.GEM, 1, Param.PASS_LEVEL, 6, Param.UNLOCK_LEVEL, 7)));
        // Result 1 is success and 2 is failed; both 0 and the unlisted 9 log as process.
        int[] results = {1, 2, 0, 9};
        String[] names = {Event.IAP_SUCCESS, Event.IAP_FAILED, Event.IAP_PROCESS, Event.IAP_PROCESS};
        for (int i = 0; i < results.length; i++) {
            StatsManager.jniStatsIap("gems", results[i], "m");
            expected.add(ev(names[i], Param.NAME, "gems", Param.MSG, "m", Param.ATTR, "d3"));
        }
        assertEquals(expected, events());
    }

    @Test
    public void googleServicesCodesGetTheirLabels() {
        // Indexed by code; 12 is no ConnectionResult code.
        String[] labels = {"success", "service_missing", "update_required", "service_disabled", "sign_in_required",
                "invalid_account", "resolution_required", "network_error", "internal_error", "service_invalid",
                "developer_error", "license_check_failed", "unknown", "canceled", "timeout", "interrupted",
                "api_unavailable", "sign_in_failed", "service_updating", "missing_permission", "restricted_profile"};
        List<String> expected = new ArrayList<>();
        for (int code = 0; code < labels.length; code++) {
            // This goes through Instance() rather than a static JNI entry. Code 12 expects
            // "unknown".
            StatsManager.Instance().statsGoogleServices(code);
            expected.add(ev(Event.GOOGLE_SERVICES, Param.MSG, labels[code]));
        }
        assertEquals(expected, events());
    }
}
