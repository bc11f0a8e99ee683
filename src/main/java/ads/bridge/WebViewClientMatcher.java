package ads.bridge;

import android.webkit.WebViewClient;

/**
 * Matches targets whose type is WebViewClient.
 */
public final class WebViewClientMatcher implements ViewMatcher {
    @Override
    public final boolean matches(ViewTarget target) {
        return WebViewClient.class.equals(((ViewTargetWrapper) target).target.getType());
    }
}
