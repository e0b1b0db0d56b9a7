// Stand-in for the AppLovin MAX SDK's rewarded ad: one instance per unit id.
package com.applovin.mediation.ads;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class MaxRewardedAd extends MaxFullscreenAd {
    static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return INSTANCES.computeIfAbsent(String.valueOf(adUnitId), id -> new MaxRewardedAd(adUnitId));
    }
}
