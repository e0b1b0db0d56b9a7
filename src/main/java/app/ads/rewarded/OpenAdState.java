/*
 * The kind-0 counterpart of AppOpenAdManager: loadNext puts a MAX app-open ad into maxOpenAd and
 * lets a kind-0 RewardedAdListener handle its events. This file never writes loaded or showing.
 */
package app.ads.rewarded;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

import com.aliendroid.alienads.AlienOpenAds;
import com.applovin.mediation.ads.MaxAppOpenAd;

/**
 * State of the app-open ad driven by RewardedAdListener kind 0, and a map-to-JSON helper.
 */
public final class OpenAdState {
    // The kind-0 MAX app-open ad, whether it is loaded and whether it is showing.
    public static Object maxOpenAd;
    public static boolean loaded;
    public static boolean showing;

    // Loads the next kind-0 open ad with unit AlienOpenAds.openAdUnitId; without a unit there is
    // nothing to load (a failed load calls this again).
    public static void loadNext(Activity activity) {
        if (AlienOpenAds.openAdUnitId == null || AlienOpenAds.openAdUnitId.isEmpty()) return;
        MaxAppOpenAd ad = new MaxAppOpenAd(AlienOpenAds.openAdUnitId, activity);
        // The ad is stored before loading, so maxOpenAd can hold an ad that has not loaded yet.
        maxOpenAd = ad;
        // An empty AppOpenDismissCallback is enough, because its type is what selects kind-0
        // handling.
        ad.setListener(new RewardedAdListener(0, activity, new AppOpenDismissCallback() { }));
        ad.loadAd();
    }

    public static JSONObject toJson(Map map) {
        return new JSONObject(map);
    }
}
