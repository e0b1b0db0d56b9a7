/*
 * Turns the network names in AdsConfig into SDK calls. initAds starts each named SDK, loadBanner
 * adds one banner view to layAds, and showInterstitial rations full-screen ads through the shared
 * count. Names are matched as exact strings after String.valueOf, so a null or unknown network
 * does nothing in every method. showInterstitial only shows what InterstitialAds already holds, so
 * the InterstitialAds loaders must run before it. initAds must run before any load, so the SDKs
 * and the IronSource listener are in place.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;

import ads.AppLovinInitListener;
import app.ads.rewarded.InterstitialAds;
import app.analytics.MultiCallbackHandler;

/**
 * The app's ads entry points: the config URL and the package name checked at start, SDK set-up,
 * the banner, and the interstitial shown every few calls. The networks come from
 * AdsConfig.mainNetwork and AdsConfig.backupNetwork, which are null until a config has been read.
 */
public final class AdHelper {
    public static String configUrl;
    public static String packageName;
    // Calls to showInterstitial since the last one that showed an ad.
    public static int count;

    /**
     * Sets up the main network's SDK with initialize_sdk and the backup network's with
     * initialize_sdk_backup_ads.
     */
    public static void initAds(Activity activity) {
        // The main network starts first, then the backup; when both name the same network, its SDK
        // is started twice.
        init(activity, AdsConfig.mainNetwork, AdsConfig.mainSdkKey);
        init(activity, AdsConfig.backupNetwork, AdsConfig.backupSdkKey);
    }

    static void init(Activity activity, String net, String key) {
        // String.valueOf turns a null network into "null", which matches no case, so a config that
        // has not been read starts nothing.
        switch (String.valueOf(net)) {
            case "ADMOB":
            case "GOOGLE-ADS":
                MobileAds.initialize(activity);
                break;
            case "IRON":
                // This MultiCallbackHandler becomes the IronSource interstitial listener; it is
                // set before init so it is in place for the first load.
                IronSource.setInterstitialListener(new MultiCallbackHandler(22));
                IronSource.init(activity, key);
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                // All four AppLovin names share one SDK start.
                AppLovinSdk.initializeSdk(activity, new AppLovinInitListener());
                break;
            case "FACEBOOK":
                AudienceNetworkAds.initialize(activity);
                break;
            case "STARTAPP":
                StartAppSDK.init(activity, key);
                break;
        }
    }

    /**
     * Adds the main network's banner (unit main_ads_banner) to layAds. ALIEN-V and ALIEN-M show
     * the backup network's banner (backup_ads_banner); the -NB forms show their plain form's.
     */
    public static void loadBanner(Activity activity, RelativeLayout layAds) {
        String net = String.valueOf(AdsConfig.mainNetwork);
        String unit = AdsConfig.mainBannerId;
        // For example, "APPLOVIN-M-NB" becomes "APPLOVIN-M" and gets a MAX banner, while
        // "ALIEN-M-NB" becomes "ALIEN-M" and then moves to the backup.
        if (net.endsWith("-NB")) net = net.substring(0, net.length() - 3);
        if (net.startsWith("ALIEN-")) {
            // The backup name and its banner unit are used as stored, with no -NB stripping.
            net = String.valueOf(AdsConfig.backupNetwork);
            unit = AdsConfig.backupBannerId;
        }
        View banner = null;
        switch (net) {
            case "ADMOB":
            case "GOOGLE-ADS":
                AdView adView = new AdView(activity);
                adView.setAdUnitId(unit);
                adView.loadAd(new AdRequest.Builder().build());
                banner = adView;
                break;
            case "IRON":
                IronSourceBannerLayout layout = IronSource.createBanner(activity);
                IronSource.loadBanner(layout, unit);
                banner = layout;
                break;
            case "APPLOVIN-D":
                AppLovinAdView appLovinAdView = new AppLovinAdView(AppLovinAdSize.BANNER, unit, activity);
                appLovinAdView.loadNextAd();
                banner = appLovinAdView;
                break;
            case "APPLOVIN-M":
                MaxAdView maxAdView = new MaxAdView(unit, activity);
                maxAdView.loadAd();
                banner = maxAdView;
                break;
            case "FACEBOOK":
                com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(activity, unit);
                facebookAdView.loadAd();
                banner = facebookAdView;
                break;
            case "STARTAPP":
                // StartApp's banner takes no unit, so the chosen unit id is not used here.
                banner = new Banner(activity);
                break;
        }
        // An unknown or null name, including an ALIEN main network whose backup is unknown or
        // null, leaves banner null and adds nothing.
        if (banner != null) layAds.addView(banner);
    }

    /**
     * Counts the calls and on every interval-th one (every call for 0 or 1) shows the main
     * network's loaded interstitial, or the backup network's when the main one has none, then
     * loads the next one of the network shown.
     */
    public static void showInterstitial(Activity activity, int interval) {
        // The count is raised before the compare. With interval 3, calls one and two return at
        // counts 1 and 2, and call three reaches 3, resets the count and shows. With interval 0 or
        // 1 the method never returns early.
        if (++count < interval) return;
        // The count is reset before trying to show, so a turn where neither network has an ad
        // still starts a new round of interval calls.
        count = 0;
        if (InterstitialAds.show(activity, AdsConfig.mainNetwork)) {
            // Only the network that showed reloads; the other network keeps its loaded ad for a
            // later turn.
            InterstitialAds.load(activity, AdsConfig.mainNetwork, AdsConfig.mainInterstitialId);
        } else if (InterstitialAds.show(activity, AdsConfig.backupNetwork)) {
            InterstitialAds.load(activity, AdsConfig.backupNetwork, AdsConfig.backupInterstitialId);
        }
    }
}
