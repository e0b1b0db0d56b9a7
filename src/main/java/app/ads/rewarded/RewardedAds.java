/*
 * Loads rewarded video ads from several ad networks and keeps the resulting ad objects in static
 * fields, which RewardedAdListener's fallback later reads. Five of the load methods start one
 * network unconditionally and then prepare a second, chosen by a source name, so two networks can
 * be loading at once. loadRewardedAdsBackup prepares only the named network, and
 * loadRewardedAdsIronSource registers an IronSource listener before preparing its backup. A load
 * overwrites whichever static field it touches, so the most recent call wins. Each method catches
 * and prints any exception.
 */
package app.ads.rewarded;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import app.core.AppHelpers;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import app.analytics.MultiCallbackHandler;
import app.callbacks.AdEventHandler;

public abstract class RewardedAds {
    /**
     * Set true by RewardedAdListener on an IronSource reward and by its ALIEN-V fallback; starts
     * false, and nothing in this class clears it.
     */
    public static boolean rewarded = false;
    public static MaxRewardedAd maxRewardedAd;
    public static AppLovinIncentivizedInterstitial appLovinRewardedAd;
    /**
     * Not assigned anywhere in this class; the Google loads below hand their results to
     * RewardedLoadCallback instead.
     */
    public static RewardedAd adMobRewardedAd;
    /**
     * RewardedAdListener calls isAdLoaded on this without a null check, so a FACEBOOK fallback
     * needs one of the FACEBOOK branches here to have run first.
     */
    public static RewardedVideoAd rewardedVideoAd;
    /**
     * Recreated by every StartApp branch; RewardedAdListener shows it with no readiness check.
     */
    public static StartAppAd startAppAd;

    /**
     * Loads a Google rewarded ad for urlPriority first, then a second ad from the network named by
     * sourcePriority using idPriority. Names are matched exactly and case-sensitively; UNITY,
     * MOPUB, WORTISE, ALIEN-M and any unlisted name do nothing. Example: ("FACEBOOK", unitA, idB)
     * starts an AdMob load for unitA and a Facebook load for idB, replacing rewardedVideoAd.
     */
    public static void loadRewardedAds(Activity activity, String sourcePriority, String urlPriority, String idPriority) {
        try {
            // This load is issued before the switch, so it is already under way if the switch
            // throws; with source "ADMOB" a second Google request follows for idPriority with a
            // different callback tag.
            RewardedAd.load(activity, urlPriority, new AdRequest.Builder().build(), new RewardedLoadCallback(0));

            switch (sourcePriority) {
                case "FACEBOOK":
                    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, idPriority);
                    // Stored before loadAd, so the static field points at the new object while it
                    // is still loading.
                    RewardedAds.rewardedVideoAd = rewardedVideoAd;
                    RewardedVideoAd.RewardedVideoAdLoadConfigBuilder buildLoadAdConfig = rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoLoadListener(0));
                    rewardedVideoAd.loadAd(buildLoadAdConfig.build());
                    break;
                case "APPLOVIN-M":
                    MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(idPriority, activity);
                    RewardedAds.maxRewardedAd = maxRewardedAd;
                    // loadAd is requested before setListener attaches the listener; every MAX
                    // branch in this class uses this same order.
                    maxRewardedAd.loadAd();
                    maxRewardedAd.setListener(new MaxRewardedLoadListener(0));
                    break;
                case "APPLOVIN-D":
                    // Replaces any earlier direct AppLovin instance; preload then fetches an ad
                    // into it.
                    appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(idPriority, AppLovinSdk.getInstance(activity));
                    appLovinRewardedAd.preload(new AppLovinPreloadListener(9));
                    break;
                case "UNITY":
                case "MOPUB":
                case "WORTISE":
                case "ALIEN-M":
                    break;
                case "IRON":
                    // For IronSource only a listener is registered; no load call is made here.
                    IronSource.setRewardedVideoListener(new MultiCallbackHandler(20));
                    break;
                case "ADMOB":
                    RewardedAd.load(activity, idPriority, new AdRequest.Builder().build(), new RewardedLoadCallback(1));
                    break;
                case "ALIEN-V":
                    AppHelpers.loadAlienRewarded(activity, idPriority);
                    // The reward callback is kept in AppHelpers rather than in this class, and it
                    // is assigned after the load call has started.
                    AppHelpers.alienRewardCallback = new MultiCallbackHandler(23);
                    break;
                case "STARTAPP":
                    // A fresh StartAppAd replaces any previous one; its video listener is attached
                    // before the rewarded-video load starts.
                    startAppAd = new StartAppAd(activity);
                    startAppAd.setVideoListener(new MultiCallbackHandler(21));
                    startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedListener(3));
                    break;
            }

        } catch (Exception e) {
            // Any exception, including the NullPointerException from a null source name, is
            // printed and swallowed; the caller gets no signal that loading stopped partway.
            e.printStackTrace();
        }
    }

    /**
     * Loads only the network named by source, with no leading Google load; MOPUB, UNITY, WORTISE
     * and any unlisted name do nothing. The branches mirror loadRewardedAds with different
     * listener tags; ADMOB is matched here but GOOGLE-ADS and ALIEN-M are not.
     */
    public static void loadRewardedAdsBackup(Activity activity, String source, String id) {
        try {
            switch (source) {
                case "MOPUB":
                    break;
                case "FACEBOOK":
                    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, id);
                    // Stored before loadAd, so the listener's fallback sees the new object even
                    // while it is still loading.
                    RewardedAds.rewardedVideoAd = rewardedVideoAd;
                    RewardedVideoAd.RewardedVideoAdLoadConfigBuilder buildLoadAdConfig = rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoLoadListener(1));
                    rewardedVideoAd.loadAd(buildLoadAdConfig.build());
                    break;
                case "ADMOB":
                    // This is the only Google load this method makes, since no request for a
                    // primary unit precedes the switch.
                    RewardedAd.load(activity, id, new AdRequest.Builder().build(), new RewardedLoadCallback(2));
                    break;
                case "APPLOVIN-D":
                    appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(id, AppLovinSdk.getInstance(activity));
                    appLovinRewardedAd.preload(new AppLovinPreloadListener(10));
                    break;
                case "APPLOVIN-M":
                    MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(id, activity);
                    RewardedAds.maxRewardedAd = maxRewardedAd;
                    maxRewardedAd.loadAd();
                    maxRewardedAd.setListener(new MaxRewardedLoadListener(1));
                    break;
                case "UNITY":
                case "WORTISE":
                    break;
                case "IRON":
                    IronSource.setRewardedVideoListener(new MultiCallbackHandler(25));
                    break;
                case "ALIEN-V":
                    AppHelpers.loadAlienRewarded(activity, id);
                    AppHelpers.alienRewardCallback = new MultiCallbackHandler(27);
                    break;
                case "STARTAPP":
                    startAppAd = new StartAppAd(activity);
                    startAppAd.setVideoListener(new MultiCallbackHandler(26));
                    startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedListener(4));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a direct AppLovin preload for urlPriority, then loads a second network from
     * sourcePriority using idPriorotyExtera. APPLOVIN-D has no case in the switch, so choosing it
     * loads only the urlPriority unit; ADMOB and GOOGLE-ADS share one branch.
     */
    public static void loadRewardedAdsAppLovinDirect(Activity activity, String sourcePriority, String urlPriority, String idPriorotyExtera) {
        try {
            appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(urlPriority, AppLovinSdk.getInstance(activity));
            appLovinRewardedAd.preload(new AppLovinPreloadListener(14));
            switch (sourcePriority) {
                case "UNITY":
                case "ALIEN-M":
                case "WORTISE":
                    break;
                case "IRON":
                    // This method and the ones after it register AdEventHandler objects, where the
                    // two methods above use MultiCallbackHandler, for the IronSource, StartApp and
                    // ALIEN-V callbacks.
                    IronSource.setRewardedVideoListener(new AdEventHandler(10));
                    break;
                case "FACEBOOK":
                    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, idPriorotyExtera);
                    RewardedAds.rewardedVideoAd = rewardedVideoAd;
                    RewardedVideoAd.RewardedVideoAdLoadConfigBuilder buildLoadAdConfig = rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoLoadListener(5));
                    rewardedVideoAd.loadAd(buildLoadAdConfig.build());
                    break;
                case "APPLOVIN-M":
                    MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(idPriorotyExtera, activity);
                    RewardedAds.maxRewardedAd = maxRewardedAd;
                    maxRewardedAd.loadAd();
                    maxRewardedAd.setListener(new MaxRewardedLoadListener(5));
                    break;
                case "ALIEN-V":
                    AppHelpers.loadAlienRewarded(activity, idPriorotyExtera);
                    AppHelpers.alienRewardCallback = new AdEventHandler(13);
                    break;
                case "ADMOB":
                case "GOOGLE-ADS":
                    RewardedAd.load(activity, idPriorotyExtera, new AdRequest.Builder().build(), new RewardedLoadCallback(6));
                    break;
                case "STARTAPP":
                    startAppAd = new StartAppAd(activity);
                    startAppAd.setVideoListener(new AdEventHandler(11));
                    startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedListener(8));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a MAX rewarded load for urlPriority first, then a second network. APPLOVIN-M has no
     * case in the switch, so maxRewardedAd keeps the urlPriority unit rather than being replaced
     * by idPriorotyExtera.
     */
    public static void loadRewardedAdsMax(Activity activity, String sourcePriority, String urlPriority, String idPriorotyExtera) {
        try {
            MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(urlPriority, activity);
            RewardedAds.maxRewardedAd = maxRewardedAd;
            maxRewardedAd.loadAd();
            MaxRewardedLoadListener maxRewardedLoadListener = new MaxRewardedLoadListener(4);
            maxRewardedAd.setListener(maxRewardedLoadListener);
            switch (sourcePriority) {
                case "UNITY":
                case "ALIEN-M":
                case "WORTISE":
                    break;
                case "IRON":
                    IronSource.setRewardedVideoListener(new AdEventHandler(6));
                    break;
                case "FACEBOOK":
                    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, idPriorotyExtera);
                    RewardedAds.rewardedVideoAd = rewardedVideoAd;
                    RewardedVideoAd.RewardedVideoAdLoadConfigBuilder buildLoadAdConfig = rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoLoadListener(4));
                    rewardedVideoAd.loadAd(buildLoadAdConfig.build());
                    break;
                case "APPLOVIN-D":
                    appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(idPriorotyExtera, AppLovinSdk.getInstance(activity));
                    appLovinRewardedAd.preload(new AppLovinPreloadListener(13));
                    break;
                case "ALIEN-V":
                    AppHelpers.loadAlienRewarded(activity, idPriorotyExtera);
                    AppHelpers.alienRewardCallback = new AdEventHandler(9);
                    break;
                case "ADMOB":
                case "GOOGLE-ADS":
                    RewardedAd.load(activity, idPriorotyExtera, new AdRequest.Builder().build(), new RewardedLoadCallback(5));
                    break;
                case "STARTAPP":
                    startAppAd = new StartAppAd(activity);
                    startAppAd.setVideoListener(new AdEventHandler(7));
                    startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedListener(7));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the shape of loadRewardedAds, but the leading Google load uses an AdManagerAdRequest
     * for urlPriority. ADMOB and GOOGLE-ADS have no case here, so only this one Google load is
     * made.
     */
    public static void loadRewardedAdsAdManager(Activity activity, String sourcePriority, String urlPriority, String idPriorotyExtera) {
        try {
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            // The callback tag differs from the one used by the plain AdRequest load in
            // loadRewardedAds.
            RewardedAd.load(activity, urlPriority, adRequest, new RewardedLoadCallback(4));
            switch (sourcePriority) {
                case "FACEBOOK":
                    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, idPriorotyExtera);
                    RewardedAds.rewardedVideoAd = rewardedVideoAd;
                    RewardedVideoAd.RewardedVideoAdLoadConfigBuilder buildLoadAdConfig = rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoLoadListener(3));
                    rewardedVideoAd.loadAd(buildLoadAdConfig.build());
                    break;
                case "APPLOVIN-D":
                    appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(idPriorotyExtera, AppLovinSdk.getInstance(activity));
                    appLovinRewardedAd.preload(new AppLovinPreloadListener(12));
                    break;
                case "APPLOVIN-M":
                    MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(idPriorotyExtera, activity);
                    RewardedAds.maxRewardedAd = maxRewardedAd;
                    maxRewardedAd.loadAd();
                    maxRewardedAd.setListener(new MaxRewardedLoadListener(3));
                    break;
                case "UNITY":
                case "MOPUB":
                case "WORTISE":
                    break;
                case "IRON":
                    IronSource.setRewardedVideoListener(new AdEventHandler(2));
                    break;
                case "ALIEN-V":
                    AppHelpers.loadAlienRewarded(activity, idPriorotyExtera);
                    AppHelpers.alienRewardCallback = new AdEventHandler(5);
                    break;
                case "STARTAPP":
                    startAppAd = new StartAppAd(activity);
                    startAppAd.setVideoListener(new AdEventHandler(3));
                    startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedListener(6));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Here urlPriority is a source name, not an ad unit: it picks the backup network in the switch
     * and is also stored in the RewardedAdListener, whose show-failed handler switches on the same
     * string. No IronSource load is requested here. Example: urlPriority "STARTAPP" preloads a
     * StartApp ad that the listener shows if an IronSource video fails to show.
     */
    public static void loadRewardedAdsIronSource(Activity activity, String urlPriority, String idPriorotyExtera) {
        try {
            // Registered before the backup is prepared; a null urlPriority passes into this
            // constructor and then throws at the switch, leaving the listener registered with no
            // backup loaded.
            IronSource.setRewardedVideoListener(new RewardedAdListener(urlPriority, activity));
            switch (urlPriority) {
                case "FACEBOOK":
                    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, idPriorotyExtera);
                    RewardedAds.rewardedVideoAd = rewardedVideoAd;
                    RewardedVideoAd.RewardedVideoAdLoadConfigBuilder buildLoadAdConfig = rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoLoadListener(6));
                    rewardedVideoAd.loadAd(buildLoadAdConfig.build());
                    break;
                case "APPLOVIN-D":
                    appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(idPriorotyExtera, AppLovinSdk.getInstance(activity));
                    appLovinRewardedAd.preload(new AppLovinPreloadListener(15));
                    break;
                case "APPLOVIN-M":
                    MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(idPriorotyExtera, activity);
                    RewardedAds.maxRewardedAd = maxRewardedAd;
                    maxRewardedAd.loadAd();
                    maxRewardedAd.setListener(new MaxRewardedLoadListener(6));
                    break;
                case "UNITY":
                case "MOPUB":
                case "WORTISE":
                    break;
                case "ALIEN-V":
                    AppHelpers.loadAlienRewarded(activity, idPriorotyExtera);
                    AppHelpers.alienRewardCallback = new AdEventHandler(17);
                    break;
                case "STARTAPP":
                    startAppAd = new StartAppAd(activity);
                    startAppAd.setVideoListener(new AdEventHandler(15));
                    startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedListener(9));
                    break;
                case "ADMOB":
                case "GOOGLE-ADS":
                    RewardedAd.load(activity, idPriorotyExtera, new AdRequest.Builder().build(), new RewardedLoadCallback(7));
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a StartApp rewarded load unconditionally, then a second network from sourcePriority.
     * STARTAPP has no case, so startAppAd is not replaced a second time.
     */
    public static void loadRewardedAdsStartApp(Activity activity, String sourcePriority, String idPriorotyExtera) {
        try {
            // Replaces any StartAppAd created earlier, so RewardedAdListener's fallback shows this
            // one.
            startAppAd = new StartAppAd(activity);
            startAppAd.setVideoListener(new AdEventHandler(18));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedListener(10));
            switch (sourcePriority) {
                case "UNITY":
                case "MOPUB":
                case "WORTISE":
                    break;
                case "IRON":
                    IronSource.setRewardedVideoListener(new AdEventHandler(19));
                    break;
                case "FACEBOOK":
                    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, idPriorotyExtera);
                    RewardedAds.rewardedVideoAd = rewardedVideoAd;
                    RewardedVideoAd.RewardedVideoAdLoadConfigBuilder buildLoadAdConfig = rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoLoadListener(7));
                    rewardedVideoAd.loadAd(buildLoadAdConfig.build());
                    break;
                case "APPLOVIN-D":
                    appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(idPriorotyExtera, AppLovinSdk.getInstance(activity));
                    appLovinRewardedAd.preload(new AppLovinPreloadListener(16));

                    break;
                case "APPLOVIN-M":
                    MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(idPriorotyExtera, activity);
                    RewardedAds.maxRewardedAd = maxRewardedAd;
                    maxRewardedAd.loadAd();
                    maxRewardedAd.setListener(new MaxRewardedLoadListener(7));
                    break;
                case "ALIEN-V":
                    AppHelpers.loadAlienRewarded(activity, idPriorotyExtera);
                    AppHelpers.alienRewardCallback = new AdEventHandler(21);
                    break;
                case "ADMOB":
                case "GOOGLE-ADS":
                    RewardedAd.load(activity, idPriorotyExtera, new AdRequest.Builder().build(), new RewardedLoadCallback(8));
                    break;
            }

        } catch (Exception e) {
            // Exceptions are only printed; the StartApp load begun above continues even if the
            // switch fails.
            e.printStackTrace();
        }
    }

}
