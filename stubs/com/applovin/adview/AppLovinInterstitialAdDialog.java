// Stand-in for the AppLovin SDK's interstitial dialog: shows a received ad; it draws nothing and, with no listener set, reports nothing.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public final class AppLovinInterstitialAdDialog {
    /**
     * The body is empty, so nothing is drawn and no listener is told; the real dialog shows the ad
     * full screen.
     */
    public void showAndRender(AppLovinAd ad) {
    }
}
