/*
 * Every kind takes the same path: a successful Google rewarded load overwrites the single shared
 * slot.
 */
package app.ads.rewarded;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Every kind keeps the loaded Google rewarded ad in RewardedAds.adMobRewardedAd, where the
 * IronSource show fallback finds it. A failed load keeps nothing.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final int kind;

    public RewardedLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // A later load replaces an earlier ad that was never shown.
        RewardedAds.adMobRewardedAd = ad;
    }
}
