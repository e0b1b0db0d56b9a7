// Stand-in for the AppLovin MAX SDK's banner view: a plain TextView that shows its unit id once loaded (on the main looper, for a non-empty id).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class MaxAdView extends TextView {
    final String adUnitId;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) setText(adUnitId);
        });
    }
}
