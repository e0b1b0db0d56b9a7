// Stand-in for the Audience Network SDK's rewarded video: loadAd loads on the main looper for a non-empty placement id (error otherwise), telling the config's listener; show reports completed, then closed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RewardedVideoAd {
    final String placementId;
    RewardedVideoAdListener listener;
    boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** The load config is the builder itself. */
    public static final class RewardedVideoAdLoadConfigBuilder {
        RewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder build() {
            return this;
        }
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoAdLoadConfigBuilder config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = placementId != null && !placementId.isEmpty();
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // Both callbacks run at once; the real ad reports these as the user watches and closes it.
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
