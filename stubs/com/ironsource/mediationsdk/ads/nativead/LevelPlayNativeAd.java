/** Stand-in for the ironSource SDK's LevelPlay native ad: keeps the loaded data and tells its listener. */
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayNativeAd {
    public final LevelPlayNativeAdListener listener;
    public AdapterNativeAdData data;
    public AdapterNativeAdViewBinder binder;

    public LevelPlayNativeAd(LevelPlayNativeAdListener listener) {
        this.listener = listener;
    }

    // Takes the loaded ad's data and binder, then reports the ad loaded.
    public static void f(LevelPlayNativeAd ad, AdapterNativeAdData data, AdapterNativeAdViewBinder binder, AdInfo adInfo) {
        ad.data = data;
        ad.binder = binder;
        ad.listener.onAdLoaded(ad, adInfo);
    }
}
