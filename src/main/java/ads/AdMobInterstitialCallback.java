/*
 * Runs only when an AdMob load succeeds and overwrites the shared slot, so the latest ad wins;
 * InterstitialAds.show sets the slot back to null after showing it.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.rewarded.InterstitialAds;

/**
 * Keeps a loaded AdMob interstitial in InterstitialAds for AdHelper.showInterstitial. A failed
 * load keeps nothing.
 */
public final class AdMobInterstitialCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialAds.adMobInterstitialAd = ad;
    }
}
