/*
 * Keeps WebChromeClient's default behaviour and only holds the activity and kind it was built
 * with.
 */
package helpers;

import android.webkit.WebChromeClient;

import com.lanvalin.alienpremiumskin.WebviewActivity;

/**
 * Browser-chrome client of the privacy-policy WebView (kind 5), keeping its activity.
 */
public class ChromeClient extends WebChromeClient {
    public final WebviewActivity activity;
    public final int kind;

    public ChromeClient(WebviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
