// The app's start: launches AppActivity under Robolectric and plays the native game's part, printing what is logged.
package org.cocos2dx.cpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() {
        // Set before setup, so logs written during onCreate are printed too.
        ShadowLog.stream = System.out;
        // setup drives create, start and resume, so the managers are initialised before the native
        // calls below.
        Robolectric.buildActivity(AppActivity.class).setup();
        // The native game's calls: a day report, a purchase, a rewarded video and a finished level.
        StatsManager.jniStatsDay(1, 10, 2, "new_player", 3, 1, 4, 5);
        StatsManager.jniStatsIap("gem_pack", 1, "ok");
        StatsManager.jniStatsVideo(15, "reward_video", "level_4");
        StatsManager.jniStatsGame(4, 0, "first_try");
    }
}
