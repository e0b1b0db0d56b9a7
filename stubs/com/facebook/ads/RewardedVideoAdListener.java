// Stand-in for the Audience Network SDK's rewarded video listener.
package com.facebook.ads;

public interface RewardedVideoAdListener {
    void onAdLoaded(RewardedVideoAd ad);

    /**
     * The real onError also receives an AdError saying why.
     */
    void onError(RewardedVideoAd ad);

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
