package ads.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A dispatcher built as the SDK builds one; resets the SDK's singletons after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class Fx {
    /** What a hidden key that has no constant reads: StringFog decodes nothing. */
    static final String HIDDEN = StringFog.decrypt("", "");
    Scope global;
    AdConfig cfg = new AdConfig("c");
    EventTracker tracker;
    SdkContext ctx;
    AdEventDispatcher d;

    @Before
    public void dispatcher() {
        // A fresh root scope for each test, so bindings never carry over.
        global = Scope.createRoot();
        tracker = new EventTracker(new Handler(Looper.getMainLooper()), new EventSink());
        ctx = new SdkContext(new SdkInfo("n", new JSONObject(), "p"), tracker);
        // Must come before the dispatcher is built: the constructor seeds these names into the
        // session scope.
        cfg.bindingNames.add("v");
        d = new AdEventDispatcher(ctx, ctx.sdkData, new StringFeature("f"), cfg, global);
    }

    @After
    public void reset() {
        CoreConfig core = CoreConfig.getInstance();
        core.testMode = false;
        core.config = new JSONObject();
        core.rules.clear();
        DebugSettings.getInstance().enabled = false;
        ConfigRegistry.current().data = new JSONObject();
        ConfigRegistry.current().excludedTypes = null;
        AdConfig.getInstance().enabled = true;
        EventHub.getInstance().listeners.clear();
        StoreHolder.getInstance().values.clear();
    }

    /** Runs what is queued on the worker thread, then on the main looper. */
    static void idle() {
        // Worker first: its tasks post to the main looper, and the reverse order would leave those
        // posts unrun.
        shadowOf(TaskRunner.worker.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What reached the EventSink: "name json" lines. */
    static List<String> sent() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventSink.TAG)) {
            // Only INFO items count as sent events; other levels under the same tag are ignored.
            if (item.type == Log.INFO) {
                out.add(item.msg);
            }
        }
        return out;
    }

    static JSONObject json(String line) throws Exception {
        // Everything up to the first space is the event name, so a name with a space would break
        // the parse.
        return new JSONObject(line.substring(line.indexOf(' ') + 1));
    }

    static int errors() {
        // Reports go under the bundle id "pc", so the count of that tag's log items is the error
        // count.
        return ShadowLog.getLogsForTag("pc").size();
    }
}
