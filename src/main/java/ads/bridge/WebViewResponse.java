package ads.bridge;

/**
 * A response to a web view's page.
 */
public final class WebViewResponse {
}
