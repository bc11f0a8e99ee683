// An example of the ad SDK library as an app's integration would use it, run under Robolectric.
package ads.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdBridgeExample {
    @Test
    public void run() throws Exception {
        // The root scope under which the dispatcher runs its script functions.
        Scope root = Scope.createRoot();
        // The tracker is given a main-looper handler, so what it sends waits on that looper until
        // the looper is idled below.
        EventTracker tracker = new EventTracker(new Handler(Looper.getMainLooper()), new EventSink());
        SdkContext context = new SdkContext(new SdkInfo("example", new JSONObject(), "app"), tracker);
        CoreConfig.getInstance().testMode = true;

        // The network's config: placement "banner" is loaded by the script function "loadBanner",
        // whose body counts the loads in the session variable "loads".
        AdConfig config = new AdConfig("network");
        config.bindingNames.add("loads");
        config.placements.put("banner", new Placement("loadBanner", false, false));
        config.owners.put("loadBanner", new ViewClickTarget("loadBanner", new ArrayList<String>(), new CallCounter(new CallKey("loads"))));
        AdEventDispatcher dispatcher = new AdEventDispatcher(context, context.sdkData, new StringFeature("network"), config, root);
        // The counter starts at 0 before the load, so the value printed next is the number of
        // loads that ran.
        dispatcher.sessionCache.assign("loads", 0);

        // The config maps placement "banner" to loadBanner, whose body bumps "loads", so the next
        // line should print 1.
        AdEventDispatcher.requestLoad(dispatcher, "banner", false, false, new ArrayList());
        System.out.println("requestLoad ran loadBanner: loads = " + dispatcher.sessionCache.lookup("loads"));

        // The listener is set before the event is dispatched, so any displayed or closed callback
        // that the event triggers is printed.
        tracker.listener = new AdStateListener() {
            public void adDisplayed(String name, ISAdQualityAdType adType) {
                System.out.println("AdStateListener.adDisplayed: " + adType);
            }

            public void adClosed(String name, ISAdQualityAdType adType) {
                System.out.println("AdStateListener.adClosed: " + adType);
            }
        };
        // The ad type travels as its int, which for BANNER is 3.
        JSONObject params = new JSONObject().put(AdKeys.KEY_AD_TYPE, ISAdQualityAdType.BANNER.value);
        dispatcher.dispatchEvent(AdEventDispatcher.ACTION_LOAD, params);
        // Robolectric's paused main looper runs nothing until it is idled. This runs what the
        // dispatch posted, so the sink's log lines exist when they are read below.
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowLog keeps the lines that the sink logs under its tag, so they can be read back
        // here.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventSink.TAG)) {
            System.out.println("EventSink sent: " + item.msg);
        }

        // A script function "onClick" counts the clicks of a view in the session variable "clicks".
        dispatcher.sessionCache.assign("clicks", 0);
        // With no parameters, dispatch binds nothing and the body only bumps "clicks".
        ViewClickTarget onClick = new ViewClickTarget("onClick", new ArrayList<String>(), new CallCounter(new CallKey("clicks")));
        View view = new View(RuntimeEnvironment.getApplication());
        WebBridgeFunctions bridge = new WebBridgeFunctions();
        // The handler runs onClick against the session scope when its view is clicked.
        ViewClickHandler handler = bridge.newViewClickHandler(dispatcher, dispatcher.sessionCache, new ArrayList(Arrays.asList(onClick)));
        // The arguments go as one list: the view, then the handler to set as its click listener.
        WebBridgeFunctions.setClickListener(new ArrayList(Arrays.asList(view, handler)));
        // performClick calls the click listener on this thread, so "clicks" is already updated
        // when the next line prints it.
        view.performClick();
        System.out.println("view click ran onClick: clicks = " + dispatcher.sessionCache.lookup("clicks"));
    }
}
