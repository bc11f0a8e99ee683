/*
 * Feeds StatsManager lists of state codes and checks the state text each one is logged with,
 * including codes that have no label. It also checks which game event each revive count selects.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.StatsManager.Event;
import org.cocos2dx.cpp.StatsManager.Param;
import org.junit.Test;

public class StateEventsTest extends StatsCase {
    /**
     * JUnit builds a new instance for each test, so this list starts empty every time.
     */
    private final List<String> expected = new ArrayList<>();

    @Test
    public void videoStatesAndEmptyForUnlisted() {
        int[] codes = {1, 2, 3, 15, 19, 7};
        // Code 19 logs the literal text "null", and the unlisted 7 logs an empty string; both keep
        // their STATE key.
        String[] states = {"success", "failed", "cancle", "show", "null", ""};
        for (int i = 0; i < codes.length; i++) {
            StatsManager.jniStatsVideo(codes[i], "v", "a");
            expected.add(ev(Event.VIDEO, Param.NAME, "v", Param.STATE, states[i], Param.ATTR, "a"));
        }
        assertEquals(expected, events());
    }

    @Test
    public void rateStatesAndNoneForUnlisted() {
        int[] codes = {1, 2, 3, 10, 11, 4};
        // Unlisted rate code 4 gives null, so ev drops STATE and the expected line has no
        // parameters.
        String[] states = {"success", "failed", "cancel", "submit_cancel", "submit", null};
        for (int i = 0; i < codes.length; i++) {
            StatsManager.jniStatsRate(codes[i]);
            expected.add(ev(Event.RATE, Param.STATE, states[i]));
        }
        assertEquals(expected, events());
    }

    @Test
    public void reviveCountPicksGameEvent() {
        // The revive count is the index: 0 is easy, 1 normal, 2 hard, 3 and 4 both crazy, and 5
        // crazy5.
        String[] names = {Event.GAME_EASY, Event.GAME_NORMAL, Event.GAME_HARD, Event.GAME_CRAZY, Event.GAME_CRAZY,
                Event.GAME_CRAZY5};
        for (int revive = 0; revive < names.length; revive++) {
            StatsManager.jniStatsGame(8, revive, "g");
            expected.add(ev(names[revive], Param.NAME, "lvl_8", Param.ATTR, "g"));
        }
        assertEquals(expected, events());
    }
}
