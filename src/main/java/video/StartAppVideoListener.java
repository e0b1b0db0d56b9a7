/*
 * Only the completed-video event matters here: it sets the shared reward flag, which the caller
 * clears before showing and checks afterwards. kind is kept but does not change the behaviour.
 */
package video;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.ads.rewarded.RewardedAds;

/**
 * Video listener of the StartApp rewarded ad MainActivity loads for ALIEN-V: a completed video
 * sets RewardedAds.rewarded.
 */
public final class StartAppVideoListener implements VideoListener {
    public final int kind;

    public StartAppVideoListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onVideoCompleted() {
        RewardedAds.rewarded = true;
    }
}
