// Stand-in for the AppLovin SDK's ad service: the next ad of a size is received on the main looper once the SDK is initialised, and fails (code -1) before.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinAdService {
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        boolean ok = AppLovinSdk.initialized;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) listener.adReceived(new AppLovinAd());
            else listener.failedToReceiveAd(-1);
        });
    }
}
