package ads.bridge;

/**
 * A request of a web view's page.
 */
public final class WebViewRequest {
}
