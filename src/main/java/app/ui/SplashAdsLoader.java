package app.ui;

import android.widget.Toast;

import com.aliendroid.alienads.AlienOpenAds;
import com.bumptech.glide.c_2;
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

/**
 * One object serves as the network response and error listener and as the open-ad callback. mode
 * only sets which instance it is, and onComplete acts the same for every mode.
 */
public final class SplashAdsLoader implements ResponseListener, ErrorListener, AppOpenCloseCallback {
    public final int mode;
    public final SplashActivity activity;
    public SplashAdsLoader(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }
    @Override
    public final void onError(NetworkError error) {
        SplashActivity splashActivity = this.activity;
        // The timer starts before the toast, so the splash still moves on after a failed request.
        splashActivity.startSplashTimer();
        Toast.makeText(splashActivity, "Error" + error.toString(), 0).show();
    }
    @Override
    public final void onComplete() {
        int mode = this.mode;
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
    public final void onResponse(Object obj) {
        String str = (String) obj;
        SplashActivity splashActivity = this.activity;
        try {
            JSONArray jsonArray = new JSONObject(str).getJSONArray("Ads");
            // Each entry in "Ads" overwrites the same static fields, so the last entry wins, and
            // each one reruns initAds and the open-ad step. An empty array starts no timer at all.
            for (int index = 0; index < jsonArray.length(); index++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                    c_2.B = jsonObject.getString("status_app");
                    c_2.C = jsonObject.getString("link_redirect");
                    c_2.g = jsonObject.getString("select_main_ads");
                    c_2.h = jsonObject.getString("select_backup_ads");
                    c_2.j = jsonObject.getString("main_ads_banner");
                    c_2.i = jsonObject.getString("main_ads_intertitial");
                    c_2.k = jsonObject.getString("main_ads_rewards");
                    c_2.o = jsonObject.getString("main_ads_natives");
                    c_2.m_3 = jsonObject.getString("backup_ads_banner");
                    c_2.l = jsonObject.getString("backup_ads_intertitial");
                    c_2.p = jsonObject.getString("backup_ads_natives");
                    c_2.n = jsonObject.getString("backup_ads_rewards");
                    c_2.t = jsonObject.getString("open_ads_admob");
                    c_2.u = jsonObject.getString("open_ads_alien");
                    c_2.v = jsonObject.getString("open_ads_max");
                    // The value is dropped, but the key is still required: a missing key throws
                    // like any other.
                    jsonObject.getString("open_ads_wortise");
                    c_2.r = jsonObject.getString("initialize_sdk");
                    c_2.q = jsonObject.getString("on_off_native_listview");
                    c_2.s = jsonObject.getString("initialize_sdk_backup_ads");
                    // Must hold a number or a numeric string, or getInt throws.
                    c_2.D = jsonObject.getInt("interval_intertitial");
                    c_2.w = jsonObject.getString("high_paying_keyword_1");
                    c_2.x = jsonObject.getString("high_paying_keyword_2");
                    c_2.y = jsonObject.getString("high_paying_keyword_3");
                    c_2.z = jsonObject.getString("high_paying_keyword_4");
                    c_2.A = jsonObject.getString("high_paying_keyword_5");
                    AdHelper.initAds(splashActivity);
                    int zero = SplashActivity.zero;
                    splashActivity.getClass();
                    // Matching is exact and case-sensitive. Only "ADMOB" and "APPLOVIN-M" load an
                    // open ad; any other value starts the timer at once.
                    if (c_2.g.equals("ADMOB")) {
                        String openAdId = c_2.t;
                        // The network name and ad unit are stored before loadAndShow, which is
                        // called after them.
                        AlienOpenAds.d = c_2.g;
                        try {
                            AlienOpenAds.b = openAdId;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The new loader is the callback here, and its onComplete starts the
                        // splash timer.
                        AppOpenAdManager.loadAndShow(splashActivity, new SplashAdsLoader(splashActivity, 2));
                    } else if (c_2.g.equals("APPLOVIN-M")) {
                        String openAdId2 = c_2.v;
                        AlienOpenAds.d = c_2.g;
                        try {
                            AlienOpenAds.b = openAdId2;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppOpenAdManager.loadAndShow(splashActivity, new SplashAdsLoader(splashActivity, 3));
                    } else if (c_2.g.equals("WORTISE")) {
                        splashActivity.startSplashTimer();
                    } else {
                        splashActivity.startSplashTimer();
                    }
                } catch (JSONException e) {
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
