// Stand-in for the AppLovin MAX SDK's rewarded ad listener: an ad listener told of the reward.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    /**
     * It takes only the ad here; the real callback also receives a MaxReward.
     */
    void onUserRewarded(MaxAd ad);
}
