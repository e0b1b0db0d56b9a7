// Stand-in for the AppLovin SDK's AppLovinSdk: one instance; initializeSdk marks the SDK initialised and tells the listener on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    static final AppLovinSdk INSTANCE = new AppLovinSdk();
    public static boolean initialized;
    final AppLovinAdService adService = new AppLovinAdService();

    public interface SdkInitializationListener {
        /**
         * It takes no argument here; the real listener receives the SDK configuration.
         */
        void onSdkInitialized();
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onSdkInitialized);
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
