/** Stand-in for the ironSource SDK's native-ad listener between an adapter and the mediation layer. */
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public interface NativeAdSmashListener {
    void onNativeAdLoaded(AdapterNativeAdData data, AdapterNativeAdViewBinder binder);

    void onNativeAdLoadFailed();
}
