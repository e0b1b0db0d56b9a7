/**
 * Stand-in for the ironSource SDK's native-ad adapter: a load with a non-empty instance id makes
 * the ad data from the config and hands it to the listener on the main looper; an empty or null
 * id calls the listener's failure callback.
 */
package com.ironsource.adapters.ironsource.nativeAd;

import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import org.json.JSONObject;

public class IronSourceNativeAdAdapter {
    public static void a(IronSourceNativeAdAdapter adapter, JSONObject config, NativeAdSmashListener listener, String instanceId) {
        if (instanceId == null || instanceId.isEmpty()) {
            listener.onNativeAdLoadFailed();
            return;
        }
        AdapterNativeAdData data = new AdapterNativeAdData(config);
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(data, new AdapterNativeAdViewBinder()));
    }
}
