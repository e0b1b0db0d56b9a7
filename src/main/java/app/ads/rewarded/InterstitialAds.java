/*
 * Each network has its own static slot, filled asynchronously by load and emptied or reused by
 * show. Each loadInterstitialAds method pairs a fixed main network with the configured backup and
 * runs both through load, except AdMob, which builds its keyword request inline. show returns
 * false for an empty slot so AdHelper can try the backup. For ADMOB, GOOGLE-ADS and APPLOVIN-D it
 * clears the slot after showing, while MAX, Facebook and StartApp keep their object and rely on
 * its ready check.
 */
package app.ads.rewarded;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import app.core.AppHelpers;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import ads.AdManagerInterstitialCallback;
import ads.AdMobInterstitialCallback;
import app.analytics.MultiCallbackHandler;

/**
 * Static holders for the one interstitial per network. Each loader MainActivity calls loads the
 * main network's ad and, like the RewardedAds loaders, the backup network's at the same time, so
 * AdHelper.showInterstitial can show the backup when the main one failed to load.
 */
public final class InterstitialAds {
    /**
     * Set by the IronSource interstitial listener: true after a failed load, false once one is
     * ready.
     */
    public static boolean loadFailed;
    /**
     * Every load replaces this object, so only the most recent ad per network can be shown.
     */
    public static MaxInterstitialAd maxInterstitialAd;
    /**
     * Created again on each APPLOVIN-D load; it only renders the ad held in appLovinAd.
     */
    public static AppLovinInterstitialAdDialog appLovinInterstitialAd;
    // The AppLovin direct ad that appLovinInterstitialAd shows, kept by AppLovinPreloadListener(6).
    public static AppLovinAd appLovinAd;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public static StartAppAd startAppAd;
    /**
     * Set by AdMobInterstitialCallback, and the Ad Manager slot below by
     * AdManagerInterstitialCallback, only when a load succeeds.
     */
    public static InterstitialAd adMobInterstitialAd;
    public static AdManagerInterstitialAd adManagerInterstitialAd;

    /**
     * Main loads first, then backup. If the backup names the same network they share one slot, and
     * whichever ad arrives last is kept.
     */
    public static void loadInterstitialAdsAdManager(Activity activity, String backup, String unit, String backupUnit) {
        load(activity, "GOOGLE-ADS", unit);
        load(activity, backup, backupUnit);
    }

    /**
     * The AdMob request carries the high-paying keywords.
     */
    public static void loadInterstitialAdsAdMob(Activity activity, String backup, String unit, String backupUnit, String... keywords) {
        AdRequest.Builder builder = new AdRequest.Builder();
        // With no keywords the loop adds nothing and the request is plain, like the ADMOB case in
        // load.
        for (String keyword : keywords) builder.addKeyword(keyword);
        InterstitialAd.load(activity, unit, builder.build(), new AdMobInterstitialCallback());
        load(activity, backup, backupUnit);
    }

    public static void loadInterstitialAdsAlien(Activity activity, String backup, String unit, String backupUnit) {
        load(activity, "ALIEN-V", unit);
        load(activity, backup, backupUnit);
    }

    public static void loadInterstitialAdsIronSource(Activity activity, String backup, String unit, String backupUnit) {
        load(activity, "IRON", unit);
        load(activity, backup, backupUnit);
    }

    public static void loadInterstitialAdsAppLovinDirect(Activity activity, String backup, String unit, String backupUnit) {
        load(activity, "APPLOVIN-D", unit);
        load(activity, backup, backupUnit);
    }

    public static void loadInterstitialAdsAppLovinMax(Activity activity, String backup, String unit, String backupUnit) {
        load(activity, "APPLOVIN-M", unit);
        load(activity, backup, backupUnit);
    }

    public static void loadInterstitialAdsFacebook(Activity activity, String backup, String unit, String backupUnit) {
        load(activity, "FACEBOOK", unit);
        load(activity, backup, backupUnit);
    }

    /**
     * StartApp takes no unit id: its ads come with the app id given to StartAppSDK.init.
     */
    public static void loadInterstitialAdsStartApp(Activity activity, String backup, String backupUnit) {
        // The STARTAPP case ignores the null unit.
        load(activity, "STARTAPP", null);
        load(activity, backup, backupUnit);
    }

    /**
     * Loads the interstitial of network net with the unit id into its field, the way MainActivity
     * loads the ALIEN-M backup. IronSource and AppLovin direct take no unit id here. A network
     * with no case (or null) loads nothing.
     */
    public static void load(Activity activity, String net, String unit) {
        // The -NB names load like their plain forms, so a backup such as APPLOVIN-M-NB still gets
        // an interstitial.
        switch (String.valueOf(net)) {
            case "ADMOB":
                InterstitialAd.load(activity, unit, new AdRequest.Builder().build(), new AdMobInterstitialCallback());
                break;
            case "GOOGLE-ADS":
                AdManagerInterstitialAd.load(activity, unit, new AdManagerAdRequest.Builder().build(), new AdManagerInterstitialCallback());
                break;
            case "IRON":
                // The listener that sets loadFailed is registered by AdHelper.initAds.
                IronSource.loadInterstitial();
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                // A new dialog is made on each load. The ad itself arrives later in appLovinAd
                // through AppLovinPreloadListener(6), and show needs it to be non-null.
                appLovinInterstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
                AppLovinSdk.getInstance(activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinPreloadListener(6));
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                maxInterstitialAd = new MaxInterstitialAd(unit, activity);
                // No listener is set, so MAX's own isReady is the only load state show can check.
                maxInterstitialAd.loadAd();
                break;
            case "FACEBOOK":
                facebookInterstitialAd = new com.facebook.ads.InterstitialAd(activity, unit);
                facebookInterstitialAd.loadAd();
                break;
            case "STARTAPP":
                startAppAd = new StartAppAd(activity);
                // Kind 2 marks the interstitial for the load listener, which only logs; show reads
                // readiness from startAppAd.isReady.
                startAppAd.loadAd(new StartAppRewardedListener(2));
                break;
            case "ALIEN-V":
                AppHelpers.loadAlienInterstitial(activity, unit);
                // The handler is stored after the load starts, and show passes this same handler
                // when it shows the Alien ad.
                AppHelpers.alienInterstitialCallback = new MultiCallbackHandler(7);
                break;
        }
    }

    /**
     * Shows the loaded interstitial of network net and returns true, or returns false when it has
     * none. A shown ad is used up; the caller loads the next one.
     */
    public static boolean show(Activity activity, String net) {
        switch (String.valueOf(net)) {
            case "ADMOB":
                if (adMobInterstitialAd == null) return false;
                adMobInterstitialAd.show(activity);
                // The slot is cleared right after show, so the same ad is never shown twice; until
                // the caller's reload arrives, show returns false.
                adMobInterstitialAd = null;
                return true;
            case "GOOGLE-ADS":
                if (adManagerInterstitialAd == null) return false;
                adManagerInterstitialAd.show(activity);
                adManagerInterstitialAd = null;
                return true;
            case "IRON":
                // loadFailed starts false, so IRON counts as ready until the listener reports a
                // failed load.
                if (loadFailed) return false;
                IronSource.showInterstitial();
                return true;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                if (appLovinAd == null) return false;
                // The dialog renders the stored ad, so the dialog created in load must exist
                // alongside it.
                appLovinInterstitialAd.showAndRender(appLovinAd);
                appLovinAd = null;
                return true;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                if (maxInterstitialAd == null || !maxInterstitialAd.isReady()) return false;
                maxInterstitialAd.showAd();
                return true;
            case "FACEBOOK":
                if (facebookInterstitialAd == null || !facebookInterstitialAd.isAdLoaded()) return false;
                facebookInterstitialAd.show();
                return true;
            case "STARTAPP":
                if (startAppAd == null || !startAppAd.isReady()) return false;
                startAppAd.showAd();
                return true;
            case "ALIEN-V":
                // This returns whatever the Alien show call reports, so a refused show also sends
                // AdHelper to the backup.
                return AppHelpers.interstitialAd != null
                        && AppHelpers.interstitialAd.show(null, AppHelpers.alienInterstitialCallback);
        }
        // Reached for a null or unknown network, which AdHelper then treats like an empty slot.
        return false;
    }
}
