package ads.bridge;

/**
 * Listens to a web view session.
 */
public final class SessionListener {
    /**
     * Holds the session it was made for; the reference never changes.
     */
    public final WebViewSession session;

    public SessionListener(WebViewSession session) {
        this.session = session;
    }
}
