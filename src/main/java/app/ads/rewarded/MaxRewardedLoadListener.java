/*
 * Every kind uses this same listener class, so a MAX reward is recorded the same way whatever
 * started the ad.
 */
package app.ads.rewarded;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Listener of RewardedAds.maxRewardedAd for every kind: the reward sets RewardedAds.rewarded and a
 * hidden ad loads the next one. The MaxRewardedAd keeps its own ready state, so the other events
 * are ignored.
 */
public final class MaxRewardedLoadListener implements MaxRewardedAdListener {
    public final int kind;

    public MaxRewardedLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onUserRewarded(MaxAd ad) {
        // The flag is only ever set to true here, never cleared.
        RewardedAds.rewarded = true;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Reloading on hide means the shared maxRewardedAd is loading again right after each
        // close; maxRewardedAd must already be set.
        RewardedAds.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
