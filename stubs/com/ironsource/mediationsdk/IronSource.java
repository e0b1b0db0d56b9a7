// Stand-in for the ironSource SDK's IronSource: init keeps the app key, and interstitials, rewarded videos and banners are available once that key is non-empty. Loads answer on the main looper; shows report at once to the listener set.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.HashMap;
import java.util.Map;

public final class IronSource {
    public static String appKey;
    public static boolean consent;
    public static final Map<String, String> metaData = new HashMap<>();
    static RewardedVideoListener rewardedVideoListener;
    static InterstitialListener interstitialListener;
    static boolean interstitialReady;

    static boolean hasKey() {
        return appKey != null && !appKey.isEmpty();
    }

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    public static void setConsent(boolean value) {
        consent = value;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** No placement is capped here. */
    public static boolean isInterstitialPlacementCapped(String placement) {
        return false;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialReady = hasKey();
            if (interstitialListener == null) return;
            if (interstitialReady) interstitialListener.onInterstitialAdReady();
            else interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
        });
    }

    public static void showInterstitial() {
        InterstitialListener listener = interstitialListener;
        if (!interstitialReady) {
            if (listener != null) listener.onInterstitialAdShowFailed(new IronSourceError());
            return;
        }
        interstitialReady = false;
        if (listener == null) return;
        listener.onInterstitialAdOpened();
        listener.onInterstitialAdShowSucceeded();
        listener.onInterstitialAdClosed();
    }

    public static void showRewardedVideo() {
        RewardedVideoListener listener = rewardedVideoListener;
        // Availability rests only on the key here, and onRewardedVideoAvailabilityChanged is never
        // called, whereas the SDK reports availability through it.
        if (!hasKey()) {
            listener.onRewardedVideoAdShowFailed(new IronSourceError());
            return;
        }
        listener.onRewardedVideoAdOpened();
        // Always comes before the close here, whereas the SDK does not promise an order between
        // the reward and close callbacks.
        listener.onRewardedVideoAdRewarded(new Placement());
        listener.onRewardedVideoAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity) {
        return new IronSourceBannerLayout(activity);
    }

    /** The banner shows its placement name once loaded. */
    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (hasKey()) banner.setText(placement);
        });
    }
}
