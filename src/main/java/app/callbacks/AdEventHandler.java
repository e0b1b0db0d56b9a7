/*
 * Turns the reward events of the IronSource, StartApp and ALIEN-V rewarded ads into one shared
 * flag. Whichever SDK reports a reward, RewardedAds.rewarded becomes true, and the other
 * IronSource lifecycle callbacks do nothing. The flag is only ever set here and never cleared, so
 * whoever shows an ad must reset it to false first and read it afterwards.
 */
package app.callbacks;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import adapters.RewardCallback;
import app.ads.rewarded.RewardedAds;

/**
 * Reward callback of the backup rewarded ads (IronSource, StartApp, ALIEN-V) for every kind: each
 * reward sets RewardedAds.rewarded. The other IronSource events are ignored.
 */
public final class AdEventHandler implements RewardedVideoListener, VideoListener, RewardCallback {
    /**
     * Stored at construction; every callback acts the same whatever its value.
     */
    public final int kind;

    public AdEventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        RewardedAds.rewarded = true;
    }

    @Override
    public void onVideoCompleted() {
        RewardedAds.rewarded = true;
    }

    @Override
    public void onRewarded() {
        RewardedAds.rewarded = true;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
