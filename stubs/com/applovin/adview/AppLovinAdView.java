// Stand-in for the AppLovin SDK's banner view: a plain TextView that shows its zone id once loaded (on the main looper, for a non-empty id).
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAdSize;

public final class AppLovinAdView extends TextView {
    final String zoneId;

    public AppLovinAdView(AppLovinAdSize size, String zoneId, Context context) {
        super(context);
        this.zoneId = zoneId;
    }

    public void loadNextAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (zoneId != null && !zoneId.isEmpty()) setText(zoneId);
        });
    }
}
