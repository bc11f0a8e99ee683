package ads.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reads the clients that a web view holds now.
 */
public final class WebViewClients {

    public static WebViewClient webViewClientOf(WebView view) {
        // WebView.getWebViewClient and getWebChromeClient exist only from API level 26 on.
        return view.getWebViewClient();
    }

    public static WebChromeClient webChromeClientOf(WebView view) {
        return view.getWebChromeClient();
    }
}
