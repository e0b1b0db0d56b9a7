// Stand-in for what the AppLovin MAX SDK's full-screen ads share: loadAd makes the ad ready on the main looper for a non-empty unit id (failure otherwise), telling the listener set by then; showAd reports displayed, the reward (rewarded listeners), hidden.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;

public abstract class MaxFullscreenAd {
    final String adUnitId;
    MaxAdListener listener;
    boolean ready;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = adUnitId != null && !adUnitId.isEmpty();
            if (listener == null) return;
            if (ready) listener.onAdLoaded(new MaxAd());
            else listener.onAdLoadFailed(adUnitId, new MaxError());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        MaxAd ad = new MaxAd();
        if (!ready) {
            if (listener != null) listener.onAdDisplayFailed(ad, new MaxError());
            return;
        }
        ready = false;
        if (listener == null) return;
        // All callbacks run at once on the calling thread; the real SDK fires them as the ad opens
        // and later closes.
        listener.onAdDisplayed(ad);
        if (listener instanceof MaxRewardedAdListener) ((MaxRewardedAdListener) listener).onUserRewarded(ad);
        listener.onAdHidden(ad);
    }
}
