// Stand-in for the AlienAds SDK's ALIEN-V video ad: loads on the main looper for a non-empty unit id (telling the load callback, if any); show uses a loaded ad up, reporting the reward and the close to the callbacks given.
package com.aliendroid.alienads;

import android.os.Handler;
import android.os.Looper;

import adapters.LoadCallback;
import adapters.RewardCallback;
import callbacks.AdEventCallback;

public final class AlienVideoAds {
    boolean loaded;

    public AlienVideoAds(String unit, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = unit != null && !unit.isEmpty();
            if (loaded && callback != null) callback.onInterstitialAdLoaded();
        });
    }

    /** False when no ad is loaded. Either callback may be null. */
    public boolean show(RewardCallback reward, AdEventCallback events) {
        if (!loaded) return false;
        loaded = false;
        if (reward != null) reward.onRewarded();
        if (events != null) events.onClosed();
        return true;
    }
}
