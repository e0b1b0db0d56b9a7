/** Stand-in for the ironSource SDK's LevelPlay native-ad listener. */
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayNativeAdListener {
    /**
     * Only the load callback here, whereas the SDK's listener also has load-failed, click and
     * impression callbacks.
     */
    void onAdLoaded(LevelPlayNativeAd ad, AdInfo adInfo);
}
