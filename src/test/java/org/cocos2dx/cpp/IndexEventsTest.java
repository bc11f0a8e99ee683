/*
 * Calls every single-purpose StatsManager entry point once and checks the whole Firebase log
 * against the expected lines. Each expected line is built with ev from StatsCase, so parameters
 * are sorted by key. The list is compared in call order. The last call, jniStatsLevelState, has no
 * expected line, so the test also proves it logs no Firebase event.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.cocos2dx.cpp.StatsManager.Event;
import org.cocos2dx.cpp.StatsManager.Param;
import org.junit.Test;

public class IndexEventsTest extends StatsCase {
    @Test
    public void eachCallLogsItsEventAndLevelStateNothing() {
        StatsManager.jniStatsTheme("t");
        StatsManager.jniStatsOpen(3);
        StatsManager.jniStatsWatch(2);
        // The numeric arguments come back as formatted names: fish 4 gives "fish4", first pay 4
        // gives VALUE "lvl_4", challenge 6 gives "Day-6", festival "x" with 7 gives event
        // Festival+"x" with "I-7".
        StatsManager.jniStatsFish(4);
        StatsManager.jniStatsLevel(12);
        StatsManager.jniStatsFirstPay(4);
        StatsManager.jniStatsFirstDay(5);
        StatsManager.jniStatsError("e");
        StatsManager.jniStatsFeedback("f");
        StatsManager.jniStatsChallenge(6);
        StatsManager.jniStatsFestival("x", 7);
        StatsManager.jniStatsLucky(8);
        StatsManager.jniStatsSupply(9);
        StatsManager.jniStatsMore("a", "b");
        // The boolean is logged as the text "true" or "false" under NAME, under the literal event
        // "hint".
        StatsManager.jniStatsHint(true, "h");
        StatsManager.jniStatsHint(false, "h");
        StatsManager.jniStatsOp(5, "o");
        StatsManager.jniStatsOc(6, "c");
        StatsManager.jniStatsLevelState(1, 2);
        // There are eighteen expected lines for nineteen calls; the missing one is LevelState.
        assertEquals(List.of(
                ev(Event.THEME, Param.NAME, "t"),
                ev(Event.OPEN + 3),
                ev(Event.WATCH + 2),
                ev(Event.FISH, Param.NAME, "fish4"),
                ev(Event.LEVEL + 12),
                ev(Event.FIRST_PAY, Param.VALUE, "lvl_4"),
                ev(Event.FirstDay, Param.NAME, "lvl_5"),
                ev(Event.ERROR, Param.MSG, "e"),
                ev(Event.Feedback, Param.NAME, "f"),
                ev(Event.CHALLENGE, Param.NAME, "Day-6"),
                ev(Event.Festival + "x", Param.NAME, "I-7"),
                ev(Event.LUCKY, Param.NAME, "L-8"),
                ev(Event.SUPPLY, Param.NAME, "S-9"),
                ev(Event.MORE, Param.NAME, "a", Param.STATE, "b"),
                ev("hint", Param.NAME, "true", Param.ATTR, "h"),
                ev("hint", Param.NAME, "false", Param.ATTR, "h"),
                ev(Event.OCEAN_PASS, Param.NAME, "5", Param.ATTR, "o"),
                ev(Event.OCEAN_COLLECT, Param.NAME, "6", Param.ATTR, "c")), events());
    }
}
