package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches AppActivity before each test and reads back what StatsManager logged.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StatsCase {
    ActivityController<AppActivity> app;

    @Before
    public void launch() {
        // setup() runs create, start and resume, so every test begins with onInit and onResume
        // already logged.
        app = Robolectric.buildActivity(AppActivity.class).setup();
    }

    static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }

    /**
     * Only the stub FirebaseAnalytics writes under this tag, with one line per logged event.
     */
    static List<String> events() {
        return logs("FirebaseAnalytics");
    }

    /** The expected log line: event name and its parameters (pairs of key and value; null values left out). */
    static String ev(String name, Object... params) {
        // This is sorted by key like the stub's logEvent, so the strings match whatever order the
        // parameters were added in.
        TreeMap<String, Object> sorted = new TreeMap<>();
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] != null) {
                sorted.put((String) params[i], params[i + 1]);
            }
        }
        return name + " " + sorted;
    }
}
