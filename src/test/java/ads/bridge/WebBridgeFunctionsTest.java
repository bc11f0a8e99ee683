/*
 * Exercises WebBridgeFunctions as script code calls it, each call taking its arguments as one
 * ArrayList built by a(...). The listener setters wrap a view's or player's existing listener and
 * send events to handlers, catching and logging handler errors unless a third argument true is
 * given. The newCallback factories wrap a script function, made by fn around a recording Body, and
 * call it with the event's arguments followed by the script's extra arguments, either at once or
 * on TaskRunner's worker. Other tests cover per-view web sessions, proxies, the event hub, the
 * forwarding listener and the client field matcher.
 */
package ads.bridge;

import static ads.bridge.WebBridgeFunctions.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.media.MediaPlayer;
import android.os.*;
import android.view.*;
import android.webkit.*;
import java.lang.reflect.*;
import java.util.*;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** WebBridgeFunctions as a script calls it, on real views, web views and media players. */
public class WebBridgeFunctionsTest extends Fx {
    /**
     * Rebuilt for each test: v, w and p are the real view, web view and player acted on, got
     * collects what handlers see, and main is the test thread to compare with the thread a
     * function ran on. plain, sub and chrome stay unassigned; only their declared types matter, in
     * the matcher test.
     */
    WebBridgeFunctions bridge = new WebBridgeFunctions();
    Context app = RuntimeEnvironment.getApplication();
    Scope s;
    Body b = new Body();
    Thread main = Thread.currentThread();
    View v = new View(app);
    WebView w = new WebView(app);
    MediaPlayer p = new MediaPlayer();
    List<Object> got = new ArrayList<>();
    WebViewClient plain;
    Sub sub;
    WebChromeClient chrome;

    /**
     * A WebViewClient subclass, so a field of this type is not declared as WebViewClient itself.
     */
    static class Sub extends WebViewClient {
    }

    @Before
    public void session() {
        // Functions in these tests run in the dispatcher's session scope.
        s = d.sessionCache;
    }

    @Test
    public void clickAndTouchReachHandlerThenPreviousListenerWrappedOnce() {
        View.OnClickListener pc = x -> got.add("prevClick");
        View.OnTouchListener pt = (x, e) -> got.add("prevTouch");
        ClickHandler ch = (e, x) -> got.add("click");
        TouchHandler th = (t, x, e) -> got.add("touch");
        v.setOnClickListener(pc);
        v.setOnTouchListener(pt);
        // the second and third calls of each kind must not wrap again
        setClickListener(a(v, ch));
        setClickListener(a(v, ch, true));
        setClickListener(a(v, ch));
        setTouchListener(a(v, th, true));
        setTouchListener(a(v, th));
        setTouchListener(a(v, th, true));
        // Each event reaches the new handler first and then the listener it replaced, each once,
        // so repeated setter calls did not stack wrappers.
        v.performClick();
        touch(v);
        assertEquals(Arrays.asList("click", "prevClick", "touch", "prevTouch"), got);
        // The wrappers keep the replaced listeners in their previous field, and the getters return
        // the wrappers.
        assertSame(pc, ((ClickEvent) getClickListener(a(v))).previous);
        assertSame(pt, ((TouchWrapper) getTouchListener(a(v))).previous);
    }

    @Test
    public void handlersAreGuardedUnlessThirdArgIsTrue() {
        ClickHandler bc = (e, x) -> boom();
        TouchHandler bt = (t, x, e) -> boom();
        PlayerErrorListener be = (vp, mp, i, e) -> boom();
        v.setOnClickListener(x -> got.add("prevClick"));
        v.setOnTouchListener((x, e) -> got.add("prevTouch"));
        // Without true, a throw from the handler is caught and logged under LogTags.TAG, and the
        // previous listener still runs.
        setClickListener(a(v, bc));
        setTouchListener(a(v, bt, false));
        // This setter's handler runs on completion, as the player test below shows, which is how
        // "done" is recorded.
        setPlayerError(a(p, (PlaybackListener) (src, mp) -> got.add("done")));
        setPlayerInfo(a(p, be));
        v.performClick();
        touch(v);
        shadowOf(p).invokeErrorListener(1, 2); // unhandled, so the player completes
        assertEquals(Arrays.asList("prevClick", "prevTouch", "done"), got);
        // Three throws are logged: from the click, the touch and the player info handler.
        assertEquals(3, logged("boom"));
        View u = new View(app);
        // With true, the handler's exception propagates out of the view or player call.
        setClickListener(a(u, bc, true));
        setTouchListener(a(u, bt, true));
        setPlayerInfo(a(p, be, true));
        assertThrows(IllegalStateException.class, u::performClick);
        assertThrows(IllegalStateException.class, () -> touch(u));
        assertThrows(IllegalStateException.class, () -> shadowOf(p).invokeErrorListener(1, 2));
    }

    @Test
    public void playerListenersReachTheirHandlers() throws Exception {
        setPlayerPrepared(a(p, (PlayerPreparedHandler) got::add));
        setPlayerBuffering(a(p, (PlayerBufferingHandler) (mp, pc) -> got.add(pc)));
        setPlayerError(a(p, (PlaybackListener) (src, mp) -> got.add(mp)));
        setPlayerInfo(a(p, (PlayerErrorListener) (vp, mp, i, e) -> got.add(i + " " + e)));
        shadowOf(p).invokePreparedListener();
        // no shadow drives buffering updates: call the listener that the player holds
        Field f = MediaPlayer.class.getDeclaredField("mOnBufferingUpdateListener");
        f.setAccessible(true);
        ((MediaPlayer.OnBufferingUpdateListener) f.get(p)).onBufferingUpdate(p, 40);
        shadowOf(p).invokeCompletionListener();
        shadowOf(p).invokeErrorListener(1, 2);
        // Prepared passes the player, buffering its percent, completion the player, and the last
        // handler the two codes, giving "1 2".
        assertEquals(Arrays.asList(p, 40, p, "1 2"), got);
    }

    @Test
    public void broadcastReachesFunctionAtOnceWhenAsyncElseOnWorker() {
        Intent i = new Intent("act");
        // A true flag makes the receiver call the function at once on the calling thread; without
        // it the call is queued on TaskRunner's worker, hence main and then the worker thread in
        // b.threads.
        ResultReceiver now = bridge.newCallbackReceiver(d, s, a(fn(b), a("x"), true));
        now.onReceive(app, i);
        // The function receives the receiver itself, the context and the intent, then the extra
        // argument "x".
        is(now, app, i);
        ResultReceiver later = bridge.newCallbackReceiver(d, s, a(fn(b), a("x")));
        later.onReceive(app, i);
        assertEquals(Arrays.asList(main, idleWorker()), b.threads);
        is(later, app, i);
    }

    @Test
    public void viewClickAndEachListenerCallFunctionWithTheirArguments() throws Exception {
        // The body returns true, which hook.onTouch and act.onError hand back.
        b.ret = true;
        ArrayList<Object> fa = a(fn(b), a("x"));
        ViewClickHandler h = bridge.newViewClickHandler(d, s, fa);
        setClickListener(a(v, h, true));
        v.performClick();
        // Each wrapper passes itself first, then the event's own arguments, then "x"; for the
        // click that is the listener installed on the view and the view.
        is(h, getClickListener(a(v)), v);
        MotionEvent e = MotionEvent.obtain(0, 0, 0, 0, 0, 0);
        TouchWrapper t = new TouchWrapper(null, null);
        CallbackHook hook = bridge.newCallbackHook(d, s, fa);
        assertTrue(hook.onTouch(t, v, e));
        is(hook, t, v, e);
        CallbackTask task = bridge.newCallbackTask(d, s, fa);
        task.onPrepared(p);
        is(task, p);
        CallbackObserver obs = bridge.newCallbackObserver(d, s, fa);
        obs.onBufferingUpdate(p, 40);
        is(obs, p, 40);
        CallbackListener lis = bridge.newCallbackListener(d, s, fa);
        PlaybackSource src = new PlaybackSource(lis);
        lis.onPlaybackReady(src, p);
        is(lis, src, p);
        CallbackAction act = bridge.newCallbackAction(d, s, fa);
        VideoPlayer vp = new VideoPlayer(act);
        assertTrue(act.onError(vp, p, 1, 2));
        is(act, vp, p, 1, 2);
        Method m = Runnable.class.getMethod("run");
        Object[] ps = {};
        CallbackResponder with = bridge.newCallbackResponder(d, s, a(fn(b), a("x"), true));
        // With the flag the responder also passes the proxy and returns the function's result;
        // without it the proxy argument is left out.
        assertEquals(true, with.invoke("proxy", m, ps));
        is(with, "proxy", m, ps);
        CallbackResponder without = bridge.newCallbackResponder(d, s, fa);
        without.invoke("proxy", m, ps);
        is(without, m, ps);
    }

    @Test
    public void pairSplitsEventsAtOnceWhenImmediateElseOnWorker() {
        Body g = new Body();
        JSONObject j = new JSONObject();
        // A pair takes two functions: b gets the five events with no request or response, g the
        // three that carry one.
        CallbackPair now = bridge.newCallbackPair(d, s, a(fn(b), fn(g), a("x"), true));
        fire(now, j, "q", "r");
        assertEquals(Collections.nCopies(5, exp(now, j, w, null, "x")), b.runs);
        List<Object> r = exp(now, j, w, "r", null, "x");
        assertEquals(Arrays.asList(exp(now, j, w, "q", null, "x"), r, r), g.runs);
        CallbackPair later = bridge.newCallbackPair(d, s, a(fn(b), fn(g)));
        fire(later, j, "q", "r");
        Thread t = idleWorker();
        // Without the flag both functions run on the worker; b's tenth run comes from the second
        // pair and has no extra argument.
        assertEquals(exp(later, j, w, null), b.runs.get(9));
        // The first five runs of b and three of g come from the immediate pair on the main thread,
        // the rest from the worker.
        assertEquals(Arrays.asList(main, main, main, main, main, t, t, t, t, t), b.threads);
        assertEquals(Arrays.asList(main, main, main, t, t, t), g.threads);
    }

    @Test
    public void oneSessionPerWebViewClientsReleaseAndDestroy() {
        // Sessions are cached per web view: the same view gives the same session, another view a
        // new one.
        WebViewSession ws = getWebViewHandler(a(w));
        assertSame(ws, getWebViewHandler(a(w)));
        assertNotSame(ws, getWebViewHandler(a(new WebView(app))));
        WebViewClient c = new WebViewClient();
        WebChromeClient cc = new WebChromeClient();
        w.setWebViewClient(c);
        w.setWebChromeClient(cc);
        assertSame(c, getWebViewClient(a(w)));
        assertSame(cc, getWebChromeClient(a(w)));
        // Release then destroy removes the view from the cache and destroys the web view.
        releaseView(a(ws));
        destroyWebView(a(ws));
        assertFalse(WebViewSession.cache.containsKey(w));
        assertTrue(shadowOf(w).wasDestroyCalled());
    }

    @Test
    public void proxyCallsReachDelegateWhichUnwrapGivesBack() {
        Runnable del = () -> got.add("run");
        // createProxy takes the interface and the delegate; calls on the proxy go to the delegate.
        Object px = bridge.createProxy(d, a(Runnable.class, del));
        ((Runnable) px).run();
        assertEquals(Arrays.asList("run"), got);
        assertTrue(isProxy(a(px)));
        assertFalse(isProxy(a(del)));
        assertSame(del, unwrapProxy(a(px)));
    }

    @Test
    public void proxyRethrowsDelegateErrorAndOnlyItsOwnProxiesCount() {
        Runnable px = (Runnable) bridge.createProxy(d, a(Runnable.class, (Runnable) WebBridgeFunctionsTest::boom));
        assertThrows(IllegalStateException.class, px::run);
        // A proxy made outside the bridge does not count, nor does null.
        Object other = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Runnable.class}, (o, x, y) -> null);
        assertFalse(isProxy(a(other)));
        assertFalse(isProxy(a((Object) null)));
    }

    @Test
    public void eventsGoOnWorkerPostedThenOnMainToListenersOfTheirName() {
        Set<EventData> hub = EventHub.getInstance().listeners;
        // Listeners are picked by event name: two listen to "e", one to "o", and the second "e"
        // listener has a null callback, which must not break delivery.
        List<EventData> mine = Arrays.asList(new EventData("e", null, got::add),
                new EventData("o", null, got::add), new EventData("e", null, null));
        hub.addAll(mine);
        try {
            dispatchEvent(a(new EventData("e", "1", null)));
            idleWorker();
            assertEquals(Arrays.asList("1"), got);
            // postEvent's delivery moves from the worker to the main looper, so "2" has not
            // arrived after the worker alone.
            postEvent(a(new EventData("e", "2", null)));
            idleWorker();
            assertEquals(1, got.size());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("1", "2"), got);
        } finally {
            // The hub is a singleton, so the test's listeners are removed even when an assertion
            // fails.
            hub.removeAll(mine);
        }
    }

    @Test
    public void forwardingCallsPrimaryAtOnceAndSecondaryOnMainLooper() {
        Rec pr = new Rec(), se = new Rec();
        // The primary gets all eight calls at once; the secondary gets the same calls once the
        // main looper runs.
        fire(new ForwardingWebViewListener(d, pr, se), new JSONObject(), new WebViewRequest(), new WebViewResponse());
        assertEquals(8, pr.calls.size());
        assertTrue(se.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pr.calls, se.calls);
    }

    @Test
    public void clientMatcherAcceptsOnlyWebViewClientFields() throws Exception {
        ViewMatcher m = new WebViewClientMatcher();
        // Only a field declared exactly as WebViewClient matches: a subclass type or a
        // WebChromeClient does not.
        assertTrue(m.matches(new ViewTargetWrapper(getClass().getDeclaredField("plain"))));
        assertFalse(m.matches(new ViewTargetWrapper(getClass().getDeclaredField("sub"))));
        assertFalse(m.matches(new ViewTargetWrapper(getClass().getDeclaredField("chrome"))));
    }

    /** A script function body: keeps the arguments p0..p5 and the thread of each run; gives ret. */
    static final class Body extends BaseInterceptor {
        final List<List<Object>> runs = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        Object ret;

        @Override
        public CallResult execute(Scope s, AdEventDispatcher d) {
            List<Object> a = new ArrayList<>();
            // Parameters with no argument read null, so every run records six values.
            for (int i = 0; i < 6; i++) a.add(s.lookup("p" + i));
            runs.add(a);
            threads.add(Thread.currentThread());
            return new CallResult(ret);
        }
    }

    /**
     * Wraps the body as a function of six parameters p0..p5, so the recorded runs line up with the
     * arguments passed.
     */
    static ViewClickTarget fn(Body b) {
        ArrayList<String> p = new ArrayList<>();
        for (int i = 0; i < 6; i++) p.add("p" + i);
        return new ViewClickTarget("f", p, b);
    }

    /** A web view listener that records each call: its method and arguments. */
    static final class Rec extends WebViewListener {
        final List<List<Object>> calls = new ArrayList<>();
        void add(Object... x) { calls.add(Arrays.asList(x)); }
        public void onStart(JSONObject j, WebView w, Activity a) { add("start", j, w, a); }
        public void onStop(JSONObject j, WebView w, Activity a) { add("stop", j, w, a); }
        public void onResume(JSONObject j, WebView w, Activity a) { add("resume", j, w, a); }
        public void onError(JSONObject j, WebView w, Activity a) { add("error", j, w, a); }
        public void onComplete(JSONObject j, WebView w, Activity a) { add("complete", j, w, a); }
        public void onProgress(JSONObject j, WebView w, Object q, Activity a) { add("progress", j, w, q, a); }
        public void onPause(JSONObject j, WebView w, Object r, Activity a) { add("pause", j, w, r, a); }
        public void onUpdate(JSONObject j, WebView w, Object r, Activity a) { add("update", j, w, r, a); }
    }

    /** Calls the listener's eight methods on w, with q as the request and r as the response. */
    void fire(WebViewListener l, JSONObject j, Object q, Object r) {
        l.onStart(j, w, null); l.onStop(j, w, null); l.onResume(j, w, null); l.onError(j, w, null);
        l.onComplete(j, w, null); l.onProgress(j, w, q, null); l.onPause(j, w, r, null); l.onUpdate(j, w, r, null);
    }

    /** Runs what TaskRunner queued on its worker; gives the worker's thread. */
    static Thread idleWorker() {
        // Only the worker's looper is drained; main-looper work stays queued.
        shadowOf(TaskRunner.worker.getLooper()).idle();
        return TaskRunner.worker.getLooper().getThread();
    }

    /**
     * A single ACTION_DOWN at the origin, enough to reach the touch listener.
     */
    static void touch(View u) { u.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)); }

    static <T> T boom() { throw new IllegalStateException("boom"); }

    /**
     * A mutable ArrayList, the form the bridge functions take their arguments in.
     */
    static ArrayList<Object> a(Object... x) { return new ArrayList<>(Arrays.asList(x)); }

    /** The arguments a function should get, padded to its six parameters. */
    static List<Object> exp(Object... x) {
        List<Object> r = a(x);
        while (r.size() < 6) r.add(null);
        return r;
    }

    /** The function's last run got x, then the script's extra argument. */
    void is(Object... x) {
        List<Object> e = a(x);
        // Appends the extra argument "x" that fa supplies, then compares with b's last run padded
        // to six.
        e.add("x");
        assertEquals(exp(e.toArray()), b.runs.get(b.runs.size() - 1));
    }

    static int logged(String text) {
        int n = 0;
        // Counts log entries under LogTags.TAG that contain the text, across the whole test.
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(LogTags.TAG)) if (i.msg.contains(text)) n++;
        return n;
    }
}
