// Stand-in for the Google Mobile Ads SDK's banner view: a plain TextView that shows its unit id once loaded (on the main looper, for a non-empty id).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class AdView extends TextView {
    String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The request is ignored; the real view also needs an ad size set before it can load.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) setText(adUnitId);
        });
    }
}
