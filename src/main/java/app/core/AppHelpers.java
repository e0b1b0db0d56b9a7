/*
 * Keeps the ALIEN-V video ads in static fields, so a load in one place and a show in another reach
 * the same object. Their events go to two static callbacks: the open ad's close goes to
 * alienInterstitialCallback, and the rewarded ad's reward goes to alienRewardCallback. Those
 * callback fields are read at the moment show is called, so they must be set before then. Small
 * analytics helpers for names, log checks, quiet closing and API checks sit alongside.
 */
package app.core;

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
public final class AppHelpers {
    // ALIEN-V callbacks: one hears the interstitial's close, the other the rewards.
    public static AdEventCallback alienInterstitialCallback;
    public static RewardCallback alienRewardCallback;
    // The ALIEN-V ads loaded by the three loaders below.
    public static AlienVideoAds interstitialAd;
    public static AlienVideoAds openAd;
    public static AlienVideoAds rewardedAd;

    // Loads the ALIEN-V interstitial; AdHelper.showInterstitial shows it.
    public static void loadAlienInterstitial(Activity activity, String unit) {
        interstitialAd = new AlienVideoAds(unit, null);
    }

    // Loads the ALIEN-V open ad and shows it once loaded.
    public static void loadAlienOpenAd(Activity activity, String unit) {
        // The lambda reads openAd again when loading finishes, so it shows whatever ad the field
        // holds at that moment; a second call before then replaces the ad it will show.
        openAd = new AlienVideoAds(unit, () -> openAd.show(null, alienInterstitialCallback));
    }

    // Loads the ALIEN-V rewarded ad.
    public static void loadAlienRewarded(Activity activity, String unit) {
        rewardedAd = new AlienVideoAds(unit, null);
    }

    // Shows the loaded ALIEN-V rewarded ad; alienRewardCallback hears the reward.
    public static void showAlienRewarded() {
        // Does nothing until loadAlienRewarded has run.
        if (rewardedAd != null) rewardedAd.show(alienRewardCallback, null);
    }

    // An event name without its surrounding spaces; null gives "".
    public static String trimmedName(String name) {
        return name == null ? "" : name.trim();
    }

    // Whether analytics debug logging is on.
    public static boolean isDebugLogging() {
        // Android's per-tag log level for "Analytics" decides this.
        return Log.isLoggable("Analytics", Log.DEBUG);
    }

    // Closes quietly; null is allowed.
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    // Whether the device runs at least the given API level.
    public static boolean isAtLeastApi(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
