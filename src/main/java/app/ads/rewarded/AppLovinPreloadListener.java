/*
 * The kind decides whether a received AppLovin ad is kept: only kind 6 stores it, and every other
 * kind and every failure leave the state untouched.
 */
package app.ads.rewarded;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Hears AppLovin direct loads. Kind 6 is the interstitial: its ad is kept for the interstitial
 * dialog to show. The other kinds are rewarded preloads, whose ad the incentivized interstitial
 * keeps itself; a failed load is left as it is.
 */
public final class AppLovinPreloadListener implements AppLovinAdLoadListener {
    public final int kind;

    public AppLovinPreloadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        // A newer kind-6 ad replaces an unshown older one; InterstitialAds.show clears it after
        // showing.
        if (kind == 6) InterstitialAds.appLovinAd = ad;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
    }
}
