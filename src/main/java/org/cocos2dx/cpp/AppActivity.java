package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The app's start. The game engine's activity is not part of this code base, so this extends
 * android.app.Activity and hands its lifecycle to the StatsManager; the native game calls the
 * StatsManager.jni* statics.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super comes first, as Android requires, so the activity is set up before the managers
        // use it.
        super.onCreate(savedInstanceState);
        StatsManager.Instance().onInit(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatsManager.Instance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatsManager.Instance().onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StatsManager.Instance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The managers are told before super.onDestroy runs, while the activity is still usable.
        StatsManager.Instance().onDestroy();
        super.onDestroy();
    }
}
