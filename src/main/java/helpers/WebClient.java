/*
 * Overrides nothing, but setting any WebViewClient keeps link navigation inside the WebView
 * instead of an outside browser.
 */
package helpers;

import android.webkit.WebViewClient;

import com.lanvalin.alienpremiumskin.WebviewActivity;

/**
 * Page client of the privacy-policy WebView; pages and their links stay inside the view.
 */
public class WebClient extends WebViewClient {
    public final WebviewActivity activity;

    public WebClient(WebviewActivity activity) {
        this.activity = activity;
    }
}
