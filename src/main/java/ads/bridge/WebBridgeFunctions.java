package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Instrumentation handler for WebView, view, and media lifecycle hooks.
 */
public final class WebBridgeFunctions extends ArgumentHelper {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static SessionHandler createSessionHandler(AdEventDispatcher r, Scope s, ArrayList args) {
        ViewClickTarget view = getArgument(args, 0, ViewClickTarget.class);
        List actions = new ArrayList();
        if (args.size() > 1) actions.addAll(getArgument(args, 1, List.class));
        if (view != null) {
            return new SessionHandler(actions, view, s, r);
        }
        return null;
    }

    public static Object unwrapProxy(ArrayList args) {
        UnwrappableProxy proxy = getArgument(args, 0, UnwrappableProxy.class);
        return proxy != null ? proxy.unwrap() : null;
    }

    public static WebViewSession getWebViewHandler(ArrayList args) {
        WebView view = getArgument(args, 0, WebView.class);
        String tag = StringFog.decrypt("", "");
        WeakHashMap cache = WebViewSession.cache;
        WebViewSession binder = (WebViewSession) cache.get(view);
        if (binder == null) {
            binder = new WebViewSession(view, tag);
            cache.put(view, binder);
        }
        return binder;
    }

    public static ArrayList buildArgs(WebBridgeFunctions functions, List head, Object[] args) {
        ArrayList list = new ArrayList(Arrays.asList(args));
        if (head != null) list.addAll(head);
        return list;
    }

    public static boolean hasArgAt(ArrayList args, int index) {
        return args.size() > index && getArgument(args, index, Boolean.class);
    }
    public static void dispatchEvent(ArrayList args) {
        EventData e = getArgument(args, 0, EventData.class);
        EventHub hub = EventHub.getInstance();
        TaskRunner.execute(new DispatchEventTask(hub, e));
    }
    public static void destroyWebView(ArrayList args) {
        WebViewSession s = getArgument(args, 0, WebViewSession.class);
        s.close();
    }
    public static void releaseView(ArrayList args) {
        WebViewSession s = getArgument(args, 0, WebViewSession.class);
        SessionState ctr = s.state;
        new SessionListener(s);
        WebView w = (WebView) ctr.viewRef.get();
        if (w != null) {
            try { WebViewClients.webChromeClientOf(w); }
            catch (Exception ex) {
                Logger.logException(SessionState.TAG, StringFog.decrypt("",
                        ""), ex, false);
            }
        }
    }
    public static void setTouchListener(ArrayList a) {
        View v = getArgument(a, 0, View.class);
        TouchHandler g = getArgument(a, 1, TouchHandler.class);
        if (hasArgAt(a, 2)) {
            View.OnTouchListener prev = ViewListeners.touchListenerOf(v);
            if (!(prev instanceof TouchWrapper))
                v.setOnTouchListener(new TouchWrapper(prev, g));
        } else {
            TouchDispatcher guarded = new TouchDispatcher(g);
            View.OnTouchListener existing = ViewListeners.touchListenerOf(v);
            if (!(existing instanceof TouchWrapper))
                v.setOnTouchListener(new TouchWrapper(existing, guarded));
        }
    }
    public static void setPlayerPrepared(ArrayList a) {
        MediaPlayer p = getArgument(a, 0, MediaPlayer.class);
        PlayerPreparedHandler g = getArgument(a, 1, PlayerPreparedHandler.class);
        if (hasArgAt(a, 2)) ViewListeners.setPreparedListener(p, g);
        else ViewListeners.setPreparedListener(p, new PlayerPreparedWrapper(g));
    }
    public static void setPlayerBuffering(ArrayList a) {
        MediaPlayer p = getArgument(a, 0, MediaPlayer.class);
        PlayerBufferingHandler g = getArgument(a, 1, PlayerBufferingHandler.class);
        if (hasArgAt(a, 2)) ViewListeners.setBufferingListener(p, g);
        else ViewListeners.setBufferingListener(p, new PlayerBufferingWrapper(g));
    }
    public static void setPlayerError(ArrayList a) {
        MediaPlayer p = getArgument(a, 0, MediaPlayer.class);
        PlaybackListener g = getArgument(a, 1, PlaybackListener.class);
        if (hasArgAt(a, 2)) ViewListeners.setPlaybackListener(p, g);
        else ViewListeners.setPlaybackListener(p, new PlayerErrorWrapper(g));
    }
    public static void setPlayerInfo(ArrayList a) {
        MediaPlayer p = getArgument(a, 0, MediaPlayer.class);
        PlayerErrorListener g = getArgument(a, 1, PlayerErrorListener.class);
        if (hasArgAt(a, 2)) ViewListeners.setErrorListener(p, g);
        else ViewListeners.setErrorListener(p, new PlayerInfoWrapper(g));
    }
    public static void setClickListener(ArrayList a) {
        View v = getArgument(a, 0, View.class);
        ClickHandler g = getArgument(a, 1, ClickHandler.class);
        if (hasArgAt(a, 2)) {
            View.OnClickListener prev = ViewListeners.clickListenerOf(v);
            if (!(prev instanceof ClickEvent))
                v.setOnClickListener(new ClickEvent(prev, g));
        } else {
            ClickDispatcher guarded = new ClickDispatcher(g);
            View.OnClickListener existing = ViewListeners.clickListenerOf(v);
            if (!(existing instanceof ClickEvent))
                v.setOnClickListener(new ClickEvent(existing, guarded));
        }
    }
    public static void postEvent(ArrayList args) {
        EventData e = getArgument(args, 0, EventData.class);
        EventHub hub = EventHub.getInstance();
        TaskRunner.execute(new PostEventTask(hub, e));
    }
    public static boolean isProxy(ArrayList args) {
        Object obj = getArgument(args, 0, Object.class);
        return obj != null
                && Proxy.isProxyClass(obj.getClass())
                && obj instanceof UnwrappableProxy;
    }
    public static WebViewClient getWebViewClient(ArrayList args) {
        WebView w = getArgument(args, 0, WebView.class);
        return WebViewClients.webViewClientOf(w);
    }
    public static WebChromeClient getWebChromeClient(ArrayList args) {
        WebView w = getArgument(args, 0, WebView.class);
        return WebViewClients.webChromeClientOf(w);
    }
    public static View.OnTouchListener getTouchListener(ArrayList args) {
        View v = getArgument(args, 0, View.class);
        return ViewListeners.touchListenerOf(v);
    }
    public static View.OnClickListener getClickListener(ArrayList args) {
        View v = getArgument(args, 0, View.class);
        return ViewListeners.clickListenerOf(v);
    }

    public final CallbackTask newCallbackTask(AdEventDispatcher r, Scope s, ArrayList a) {
        ViewClickTarget e = getArgument(a, 0, ViewClickTarget.class);
        List l = argList(a, 1);
        return new CallbackTask(this, e, s, r, l);
    }
    public final ResultReceiver newCallbackReceiver(AdEventDispatcher r, Scope s, ArrayList a) {
        ViewClickTarget n = getArgument(a, 0, ViewClickTarget.class);
        List l = argList(a, 1);
        boolean o = hasArgAt(a, 2);
        return new ResultReceiver(this, n, r, s, l, o);
    }
    public final Object createProxy(AdEventDispatcher r, ArrayList a) {
        Class target = getArgument(a, 0, Class.class);
        Object delegate = getArgument(a, 1, Object.class);
        boolean includeObject = a.size() > 2 ? getArgument(a, 2, Boolean.class) : false;
        String nameKey = a.size() > 3 ? getArgument(a, 3, String.class) : target.getSimpleName();
        ProxyArgs params = new ProxyArgs(this, nameKey, includeObject, r);
        String tag = LogTags.TAG;
        try {
            return Proxy.newProxyInstance(
                    Thread.currentThread().getContextClassLoader(),
                    new Class[]{target, UnwrappableProxy.class},
                    new ProxyInvocation(delegate, params));
        } catch (Throwable e) {
            Logger.logException(tag,
                    StringFog.decrypt("",
                    ""), e, true);
            try {
                return Proxy.newProxyInstance(
                        target.getClassLoader(),
                        new Class[]{target, UnwrappableProxy.class},
                        new ProxyInvocation(delegate, params));
            } catch (Throwable e2) {
                Logger.logException(tag,
                        StringFog.decrypt("",
                        ""), e2, true);
            }
        }
        return delegate;
    }
    public final CallbackListener newCallbackListener(AdEventDispatcher r, Scope s, ArrayList a) {
        ViewClickTarget e = getArgument(a, 0, ViewClickTarget.class);
        List l = argList(a, 1);
        return new CallbackListener(this, e, s, r, l);
    }
    public final ViewClickHandler newViewClickHandler(AdEventDispatcher r, Scope s, ArrayList a) {
        ViewClickTarget e = getArgument(a, 0, ViewClickTarget.class);
        List l = argList(a, 1);
        return new ViewClickHandler(this, e, s, r, l);
    }
    public final CallbackResponder newCallbackResponder(AdEventDispatcher r, Scope s, ArrayList a) {
        ViewClickTarget o = getArgument(a, 0, ViewClickTarget.class);
        List l = argList(a, 1);
        boolean n = hasArgAt(a, 2);
        return new CallbackResponder(this, o, r, s, l, n);
    }
    public final CallbackPair newCallbackPair(AdEventDispatcher r, Scope s, ArrayList a) {
        ViewClickTarget n = getArgument(a, 0, ViewClickTarget.class);
        ViewClickTarget o = getArgument(a, 1, ViewClickTarget.class);
        List l = argList(a, 2);
        boolean p = hasArgAt(a, 3);
        return new CallbackPair(this, n, o, l, p, s, r);
    }
    public final CallbackAction newCallbackAction(AdEventDispatcher r, Scope s, ArrayList a) {
        ViewClickTarget e = getArgument(a, 0, ViewClickTarget.class);
        List l = argList(a, 1);
        return new CallbackAction(this, e, s, r, l);
    }
    public final CallbackHook newCallbackHook(AdEventDispatcher r, Scope s, ArrayList a) {
        ViewClickTarget e = getArgument(a, 0, ViewClickTarget.class);
        List l = argList(a, 1);
        return new CallbackHook(this, e, s, r, l);
    }
    public final CallbackObserver newCallbackObserver(AdEventDispatcher r, Scope s, ArrayList a) {
        ViewClickTarget e = getArgument(a, 0, ViewClickTarget.class);
        List l = argList(a, 1);
        return new CallbackObserver(this, e, s, r, l);
    }
}
