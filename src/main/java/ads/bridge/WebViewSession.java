package ads.bridge;

import android.webkit.WebView;

import java.util.WeakHashMap;

/**
 * The instrumentation session of one web view; cache keeps one per view.
 */
public final class WebViewSession {
    /**
     * Weak keys: an entry disappears once its web view is collected, even without close.
     */
    public static final WeakHashMap cache = new WeakHashMap();

    public final String tag;
    public final SessionState state;

    public WebViewSession(WebView view, String tag) {
        this.tag = tag;
        this.state = new SessionState(view);
    }

    // Ends the session and destroys its web view.
    public void close() {
        // Nothing happens if the view is already gone. The entry is removed before the view is
        // destroyed.
        WebView view = (WebView) state.viewRef.get();
        if (view != null) {
            cache.remove(view);
            view.destroy();
        }
    }
}
