/*
 * Runs only when an Ad Manager load succeeds and overwrites the shared slot, so a newer ad
 * replaces an unshown older one; InterstitialAds.show clears the slot after showing it.
 */
package ads;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import app.ads.rewarded.InterstitialAds;

/**
 * Keeps a loaded Ad Manager (GOOGLE-ADS) interstitial in InterstitialAds for
 * AdHelper.showInterstitial. A failed load keeps nothing.
 */
public final class AdManagerInterstitialCallback extends AdManagerInterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        InterstitialAds.adManagerInterstitialAd = ad;
    }
}
