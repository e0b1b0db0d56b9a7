/*
 * Static holders filled from the config's "Ads" entry and read by AdHelper and the ad loaders.
 * Every String stays null and interstitialInterval stays 0 until the config has been read.
 */
package app.ads;

import java.io.File;

import app.core.AppContext;

/**
 * Ads configuration read from the "Ads" entry of the config JSON by SplashAdsLoader.
 */
public final class AdsConfig {
    public static String highPayingKeyword5;
    public static String appStatus;
    public static String redirectLink;
    public static int interstitialInterval;
    public static String mainNetwork;
    public static String backupNetwork;
    public static String mainInterstitialId;
    public static String mainBannerId;
    public static String mainRewardedId;
    public static String backupInterstitialId;
    public static String backupBannerId;
    public static String backupRewardedId;
    public static String mainNativeId;
    public static String backupNativeId;
    public static String nativeListviewOnOff;
    public static String mainSdkKey;
    public static String backupSdkKey;
    public static String admobOpenAdId;
    public static String alienOpenAdId;
    public static String maxOpenAdId;
    public static String highPayingKeyword1;
    public static String highPayingKeyword2;
    public static String highPayingKeyword3;
    public static String highPayingKeyword4;

    // The analytics cache folder.
    public static String analyticsFolder() {
        // This needs AppContext.context to be set. It only builds a path under the cache
        // directory, such as cache/analytics, and does not create the folder.
        return new File(AppContext.context.getCacheDir(), "analytics").getPath();
    }
}
