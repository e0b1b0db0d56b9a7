/*
 * Drives the splash screen's ad setup. onResponse parses the ads JSON, copies its fields into the
 * static AdsConfig settings and starts the ad SDKs. It then either loads an app-open ad or starts
 * the splash timer. The same class is the app-open close callback in modes 2 and 3, where
 * onComplete starts the timer, and the network error listener, which also starts it. An empty
 * "Ads" array skips the loop, so then neither an ad nor the timer is started from here.
 */
package app.ui;

import android.widget.Toast;

import com.aliendroid.alienads.AlienOpenAds;
import app.ads.AdsConfig;
import com.lanvalin.alienpremiumskin.SplashActivity;

import app.ads.AdHelper;
import app.ads.rewarded.AppOpenAdManager;
import app.ads.rewarded.AppOpenCloseCallback;
import app.network.ErrorListener;
import app.network.NetworkError;
import app.network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SplashAdsLoader implements ResponseListener, ErrorListener, AppOpenCloseCallback {
    /**
     * Set to 2 for the ADMOB and 3 for the APPLOVIN-M close callbacks built in onResponse;
     * onComplete acts the same for every value.
     */
    public final int mode;
    public final SplashActivity activity;
    public SplashAdsLoader(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }
    @Override
    public final void onError(NetworkError error) {
        SplashActivity splashActivity = this.activity;
        // The timer starts before the toast, so the splash moves on even when the ads request
        // fails.
        splashActivity.startSplashTimer();
        Toast.makeText(splashActivity, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
    @Override
    public final void onComplete() {
        SplashActivity splashActivity = this.activity;
        switch (mode) {
            case 2:
                splashActivity.startSplashTimer();
                return;
            default:
                splashActivity.startSplashTimer();
                return;
        }
    }
    @Override
    public final void onResponse(Object response) {
        // The response must be a String; any other type throws ClassCastException outside the try.
        String str = (String) response;
        SplashActivity splashActivity = this.activity;
        try {
            // A body that is not JSON or lacks an "Ads" array goes to the outer catch and only
            // starts the timer.
            JSONArray jsonArray = new JSONObject(str).getJSONArray("Ads");
            // Each element overwrites the same static fields and repeats initAds and the network
            // branch, so with several elements the last one's values stay in AdsConfig.
            for (int index = 0; index < jsonArray.length(); index++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                    // getString throws when a key is absent, so every key read below is required;
                    // one missing key sends this element to the inner catch and leaves the fields
                    // set before it in place.
                    AdsConfig.appStatus = jsonObject.getString("status_app");
                    AdsConfig.redirectLink = jsonObject.getString("link_redirect");
                    AdsConfig.mainNetwork = jsonObject.getString("select_main_ads");
                    AdsConfig.backupNetwork = jsonObject.getString("select_backup_ads");
                    AdsConfig.mainBannerId = jsonObject.getString("main_ads_banner");
                    AdsConfig.mainInterstitialId = jsonObject.getString("main_ads_intertitial");
                    AdsConfig.mainRewardedId = jsonObject.getString("main_ads_rewards");
                    AdsConfig.mainNativeId = jsonObject.getString("main_ads_natives");
                    AdsConfig.backupBannerId = jsonObject.getString("backup_ads_banner");
                    AdsConfig.backupInterstitialId = jsonObject.getString("backup_ads_intertitial");
                    AdsConfig.backupNativeId = jsonObject.getString("backup_ads_natives");
                    AdsConfig.backupRewardedId = jsonObject.getString("backup_ads_rewards");
                    AdsConfig.admobOpenAdId = jsonObject.getString("open_ads_admob");
                    AdsConfig.alienOpenAdId = jsonObject.getString("open_ads_alien");
                    AdsConfig.maxOpenAdId = jsonObject.getString("open_ads_max");
                    // The value is discarded, but a missing key still fails the element.
                    jsonObject.getString("open_ads_wortise");
                    AdsConfig.mainSdkKey = jsonObject.getString("initialize_sdk");
                    AdsConfig.nativeListviewOnOff = jsonObject.getString("on_off_native_listview");
                    AdsConfig.backupSdkKey = jsonObject.getString("initialize_sdk_backup_ads");
                    // getInt accepts a number or a numeric string and fails the element otherwise;
                    // SkinAdTimer passes this value to AdHelper.showInterstitial.
                    AdsConfig.interstitialInterval = jsonObject.getInt("interval_intertitial");
                    AdsConfig.highPayingKeyword1 = jsonObject.getString("high_paying_keyword_1");
                    AdsConfig.highPayingKeyword2 = jsonObject.getString("high_paying_keyword_2");
                    AdsConfig.highPayingKeyword3 = jsonObject.getString("high_paying_keyword_3");
                    AdsConfig.highPayingKeyword4 = jsonObject.getString("high_paying_keyword_4");
                    AdsConfig.highPayingKeyword5 = jsonObject.getString("high_paying_keyword_5");
                    AdHelper.initAds(splashActivity);
                    splashActivity.getClass();
                    // Names match exactly and case-sensitively; only ADMOB and APPLOVIN-M load an
                    // app-open ad, while WORTISE and any other value go straight to the timer.
                    if (AdsConfig.mainNetwork.equals("ADMOB")) {
                        String openAdId = AdsConfig.admobOpenAdId;
                        AlienOpenAds.openAdNetwork = AdsConfig.mainNetwork;
                        try {
                            AlienOpenAds.openAdUnitId = openAdId;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The timer now waits on AppOpenAdManager calling onComplete on this mode
                        // 2 loader.
                        AppOpenAdManager.loadAndShow(splashActivity, new SplashAdsLoader(splashActivity, 2));
                    } else if (AdsConfig.mainNetwork.equals("APPLOVIN-M")) {
                        String openAdId2 = AdsConfig.maxOpenAdId;
                        AlienOpenAds.openAdNetwork = AdsConfig.mainNetwork;
                        try {
                            AlienOpenAds.openAdUnitId = openAdId2;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same flow as ADMOB, with the APPLOVIN-M open ad id and a mode 3
                        // callback.
                        AppOpenAdManager.loadAndShow(splashActivity, new SplashAdsLoader(splashActivity, 3));
                    } else if (AdsConfig.mainNetwork.equals("WORTISE")) {
                        splashActivity.startSplashTimer();
                    } else {
                        splashActivity.startSplashTimer();
                    }
                } catch (JSONException e) {
                    // A failure partway through one element starts the timer and returns, so later
                    // elements are not read.
                    splashActivity.startSplashTimer();
                    e.printStackTrace();
                    return;
                }
            }
        } catch (JSONException e2) {
            splashActivity.startSplashTimer();
            e2.printStackTrace();
        }
    }
}
