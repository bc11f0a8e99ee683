package org.cocos2dx.cpp;

import android.content.Intent;
import android.util.Log;

/**
 * Base of the game's managers: keeps the activity and receives its lifecycle.
 */
public class ManagerHelper {
    protected AppActivity mActivity;

    public void onInit(AppActivity appActivity) {
        mActivity = appActivity;
    }

    /**
     * These hooks do nothing here; subclasses override the ones they need.
     */
    protected void onPause() {
    }

    protected void onResume() {
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void onDestroy() {
    }

    public void onLog(String tag, String msg) {
        // Logs at debug level under the given tag.
        Log.d(tag, msg);
    }
}
