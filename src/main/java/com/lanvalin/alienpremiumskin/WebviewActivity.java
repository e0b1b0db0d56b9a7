/*
 * Shows a bundled HTML page in a WebView. onCreate hides the scrollbars, makes the background
 * transparent, and turns off focus. It then attaches WebClient and a ChromeClient built with 5,
 * enables scripting and zoom, and loads index.html from the assets. Several settings are written
 * more than once through separate getSettings() calls, so a change to one of them must be made at
 * every place it appears.
 */
package com.lanvalin.alienpremiumskin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.kolekhui.skindePatoHorneado.R;

import helpers.ChromeClient;
import helpers.WebClient;

public class WebviewActivity extends AppCompatActivity {
    /**
     * Null until onCreate looks it up in the layout.
     */
    public WebView wvb;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        wvb = findViewById(R.id.wvb);
        wvb.setVerticalScrollBarEnabled(false);
        wvb.setHorizontalScrollBarEnabled(false);
        // The transparent background lets the layout behind the view show through until the page
        // paints.
        wvb.setBackgroundColor(Color.TRANSPARENT);
        wvb.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom works through the built-in controls, but the on-screen zoom buttons stay
        // hidden.
        wvb.getSettings().setDisplayZoomControls(false);
        wvb.setFocusable(false);
        wvb.setFocusableInTouchMode(false);
        wvb.setScrollContainer(false);
        wvb.setVerticalScrollBarEnabled(false);
        wvb.setHorizontalScrollBarEnabled(false);
        wvb.getSettings().setAllowFileAccess(false);

        // Both clients are attached before loadUrl so they handle the very first page load.
        wvb.setWebViewClient(new WebClient(this));
        wvb.setWebChromeClient(new ChromeClient(this, 5));

        WebSettings webSettings = wvb.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Scripts and DOM storage are turned on so the page can run JavaScript and use
        // localStorage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Scripts can open windows without a user gesture; ChromeClient decides how those windows
        // are handled.
        wvb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvb.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wvb.getSettings().setBlockNetworkImage(false);

        wvb.getSettings().setAllowFileAccess(false);
        wvb.requestFocus(View.FOCUS_DOWN);

        try {
            // The android_asset path maps to the app's assets folder, which loads with file access off.
            wvb.loadUrl("file:///android_asset/index.html");
        } catch (Exception ccs) {
            // Any exception from loadUrl is rethrown unchecked, so onCreate fails instead of
            // leaving an empty view.
            throw new RuntimeException(ccs);
        }
    }
}
