package ads.bridge;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Reports an activity of the listed classes (any, when the list is empty) to its dispatcher.
 */
public final class StateListener {
    public final AdEventDispatcher dispatcher;
    public final ArrayList classNames;

    public StateListener(AdEventDispatcher dispatcher, ArrayList classNames) {
        this.dispatcher = dispatcher;
        this.classNames = classNames;
    }

    public void onActivity(Activity activity) {
        // ACTION_REGISTER is dispatched only for allowed activities; any other activity is dropped
        // without notice or logging.
        if (AdEventDispatcher.isActivityAllowed(dispatcher, activity, classNames)) {
            dispatcher.dispatchEvent(AdEventDispatcher.ACTION_REGISTER, AdEventDispatcher.buildActivityParams(dispatcher, activity));
        }
    }
}
