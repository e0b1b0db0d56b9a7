/*
 * AdHelper.init passes this for every AppLovin network name; the callback only writes one debug
 * line.
 */
package ads;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

/**
 * Hears the end of the AppLovin SDK set-up. Nothing waits for it, so it only logs.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized() {
        Log.d("AppLovin", "onSdkInitialized.");
    }
}
