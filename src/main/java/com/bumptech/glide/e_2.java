package com.bumptech.glide;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

import app.ads.rewarded.AppOpenDismissCallback;
import app.ads.rewarded.RewardedAdListener;
import com.aliendroid.alienads.AlienOpenAds;
import com.applovin.mediation.ads.MaxAppOpenAd;

/**
 * State of the app-open ad driven by RewardedAdListener kind 0, and a map-to-JSON helper.
 */
public final class e_2 {
    // The kind-0 MAX app-open ad (a), whether it is loaded (b) and whether it is showing (c).
    public static Object a;
    public static boolean b;
    public static boolean c;

    // Loads the next kind-0 open ad with unit AlienOpenAds.b; without a unit there is nothing to
    // load (a failed load calls this again).
    public static void D(Activity activity) {
        if (AlienOpenAds.b == null || AlienOpenAds.b.isEmpty()) return;
        MaxAppOpenAd ad = new MaxAppOpenAd(AlienOpenAds.b, activity);
        a = ad;
        ad.setListener(new RewardedAdListener(0, activity, new AppOpenDismissCallback() { }));
        ad.loadAd();
    }

    public static JSONObject b(Map map) {
        return new JSONObject(map);
    }
}
