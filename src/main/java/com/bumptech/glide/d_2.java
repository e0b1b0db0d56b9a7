package com.bumptech.glide;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

import adapters.RewardCallback;
import callbacks.AdEventCallback;
import com.aliendroid.alienads.AlienVideoAds;

/**
 * Static helpers: the ALIEN-V ad calls and their callback holders, and small analytics helpers.
 */
public final class d_2 {
    // ALIEN-V callbacks: j hears the interstitial's close, k the rewards.
    public static AdEventCallback j;
    public static RewardCallback k;
    // The ALIEN-V ads loaded by b, c and d.
    public static AlienVideoAds interstitialAd;
    public static AlienVideoAds openAd;
    public static AlienVideoAds rewardedAd;

    // Loads the ALIEN-V interstitial; AdHelper.showInterstitial shows it.
    public static void b(Activity activity, String unit) {
        interstitialAd = new AlienVideoAds(unit, null);
    }

    // Loads the ALIEN-V open ad and shows it once loaded.
    public static void c(Activity activity, String unit) {
        openAd = new AlienVideoAds(unit, () -> openAd.show(null, j));
    }

    // Loads the ALIEN-V rewarded ad.
    public static void d(Activity activity, String unit) {
        rewardedAd = new AlienVideoAds(unit, null);
    }

    // Shows the loaded ALIEN-V rewarded ad; k hears the reward.
    public static void e() {
        if (rewardedAd != null) rewardedAd.show(k, null);
    }

    // An event name without its surrounding spaces; null gives "".
    public static String f(String name) {
        return name == null ? "" : name.trim();
    }

    // Whether analytics debug logging is on.
    public static boolean g() {
        return Log.isLoggable("Analytics", Log.DEBUG);
    }

    // Closes quietly; null is allowed.
    public static void h(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    // Whether the device runs at least the given API level.
    public static boolean j(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
