// Stand-in for the StartApp SDK's banner: a plain TextView that loads itself on the main looper and shows the app id when StartAppSDK has a non-empty one.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppSDK;

public final class Banner extends TextView {
    public Banner(Activity activity) {
        super(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.appId != null && !StartAppSDK.appId.isEmpty()) setText(StartAppSDK.appId);
        });
    }
}
