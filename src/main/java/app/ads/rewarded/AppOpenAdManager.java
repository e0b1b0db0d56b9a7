/*
 * Loads one app-open ad from MAX or Google, depending on AlienOpenAds.openAdNetwork, and either
 * shows it at once or only loads it. Both paths forward their events to a kind-1
 * RewardedAdListener, so close and failure handling is the same whichever network served the ad.
 * Each load overwrites appOpenAd, and isShowingAd is raised just before a show.
 */
package app.ads.rewarded;

import android.app.Activity;

import com.aliendroid.alienads.AlienOpenAds;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad of network AlienOpenAds.openAdNetwork (APPLOVIN-M, else Google) with unit
 * AlienOpenAds.openAdUnitId. RewardedAdListener (kind 1) keeps its state and tells the close
 * callback; the events of either network are handed on to it.
 */
public final class AppOpenAdManager {
    // The AppOpenAd or MaxAppOpenAd last loaded.
    public static Object appOpenAd;
    public static boolean isLoaded;
    public static boolean isShowingAd;

    /**
     * Loads the open ad and shows it once loaded. The callback hears its close, or a failed load
     * or show.
     */
    public static void loadAndShow(Activity activity, AppOpenCloseCallback callback) {
        // Unlike loadAd, this runs no unit-id check, so an empty id goes straight to the SDK load.
        load(activity, new RewardedAdListener(1, activity, callback), true);
    }

    /**
     * Loads the next open ad, shown by nothing yet. Without a unit id there is nothing to load (a
     * failed load calls this again).
     */
    public static void loadAd(Activity activity) {
        if (AlienOpenAds.openAdUnitId == null || AlienOpenAds.openAdUnitId.isEmpty()) return;
        // The callback does nothing, so closing or failing this preload tells no caller.
        load(activity, new RewardedAdListener(1, activity, (AppOpenCloseCallback) () -> { }), false);
    }

    static void load(Activity activity, RewardedAdListener listener, boolean show) {
        if ("APPLOVIN-M".equals(AlienOpenAds.openAdNetwork)) {
            MaxAppOpenAd ad = new MaxAppOpenAd(AlienOpenAds.openAdUnitId, activity);
            // The ad is stored before loading, so appOpenAd can hold a MAX ad that has not loaded
            // yet; the Google path stores only loaded ads.
            appOpenAd = ad;
            ad.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    listener.onAdLoaded(maxAd);
                    // In both paths listener.onAdLoaded runs first, so the listener learns of the
                    // load even when nothing is shown.
                    if (!show) return;
                    // The flag is raised before showAd, so it is already true when the show
                    // starts.
                    isShowingAd = true;
                    ad.showAd();
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    listener.onAdLoadFailed(adUnitId, error);
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    listener.onAdDisplayed(maxAd);
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                    listener.onAdDisplayFailed(maxAd, error);
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    listener.onAdHidden(maxAd);
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                    listener.onAdClicked(maxAd);
                }
            });
            // The listener is attached before loadAd, so no load event can arrive unheard.
            ad.loadAd();
            return;
        }
        AppOpenAd.load(activity, AlienOpenAds.openAdUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // Google has no MaxAd to pass, so the listener gets null here and in the display
                // events below.
                listener.onAdLoaded(null);
                if (!show) return;
                // The content callback is attached only when showing, so a Google ad that is only
                // loaded reports no display or close event to the listener.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        listener.onAdDisplayed(null);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.onAdHidden(null);
                    }
                });
                isShowingAd = true;
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The Google error is dropped; the listener gets the unit id and a null MaxError.
                listener.onAdLoadFailed(AlienOpenAds.openAdUnitId, null);
            }
        });
    }
}
