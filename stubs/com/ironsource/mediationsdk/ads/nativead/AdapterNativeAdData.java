/** Stand-in for the ironSource SDK's native-ad data: the ad's assets as JSON. */
package com.ironsource.mediationsdk.ads.nativead;

import org.json.JSONObject;

public class AdapterNativeAdData {
    public final JSONObject assets;

    public AdapterNativeAdData(JSONObject assets) {
        this.assets = assets;
    }
}
