// Stand-in for the AppLovin SDK's incentivized interstitial: preload receives an ad on the main looper for a non-empty zone id (failure otherwise); show reports displayed, reward verified, hidden.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;

public final class AppLovinIncentivizedInterstitial {
    final String zoneId;
    AppLovinAd ad;

    AppLovinIncentivizedInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId);
    }

    /** The listener may be null. */
    public void preload(AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ad = zoneId == null || zoneId.isEmpty() ? null : new AppLovinAd();
            if (listener == null) return;
            if (ad != null) listener.adReceived(ad);
            else listener.failedToReceiveAd(-1);
        });
    }

    /** Shows the preloaded ad once; nothing happens when none is loaded. */
    public void show(Context context, AppLovinAdRewardListener reward, AppLovinAdVideoPlaybackListener playback, AppLovinAdDisplayListener display) {
        AppLovinAd shown = ad;
        if (shown == null) return;
        ad = null;
        display.adDisplayed(shown);
        reward.userRewardVerified(shown, new HashMap());
        display.adHidden(shown);
    }
}
