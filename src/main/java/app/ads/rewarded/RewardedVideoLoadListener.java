/*
 * One listener class covers every kind of Facebook rewarded video and records only the completion.
 */
package app.ads.rewarded;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Listener of RewardedAds.rewardedVideoAd for every kind: a completed video sets
 * RewardedAds.rewarded. The ad keeps its own loaded state, so the other events are ignored.
 */
public final class RewardedVideoLoadListener implements RewardedVideoAdListener {
    public final int kind;

    public RewardedVideoLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Completion grants the reward, not closing, so a video closed early leaves rewarded as it
        // was.
        RewardedAds.rewarded = true;
    }

    @Override
    public void onAdLoaded(RewardedVideoAd ad) {
    }

    @Override
    public void onError(RewardedVideoAd ad) {
    }

    @Override
    public void onRewardedVideoClosed() {
    }
}
