/*
 * Intercepts WebView navigation: returning true for URLs that start with the notion.so signup or
 * login prefix keeps the WebView from loading them, and any other URL is left to the default
 * decision.
 */
package app.ads;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AuthUrlWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        String s = url != null ? url.toString() : null;
        // A missing request or URL becomes the text "null", which matches neither prefix.
        String url2 = String.valueOf(s);
        return url2.startsWith("https://www.notion.so/signup") || url2.startsWith("https://www.notion.so/login") || super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
