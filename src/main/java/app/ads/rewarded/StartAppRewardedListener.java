/*
 * Only logs StartApp load outcomes, tagged with the kind; callers check the ad's own isReady
 * rather than anything set here.
 */
package app.ads.rewarded;

import android.util.Log;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Load listener of the StartApp ads: kind 2 for the interstitial, the others for rewarded
 * videos, whose reward comes through the video listener. The ad keeps its own ready state, so the
 * load is only logged.
 */
public final class StartAppRewardedListener implements AdEventListener {
    public final int kind;

    public StartAppRewardedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveAd(StartAppAd ad) {
        // The interstitial, for example, logs "onReceiveAd 2".
        Log.d("StartApp", "onReceiveAd " + kind);
    }

    @Override
    public void onFailedToReceiveAd(StartAppAd ad) {
        Log.d("StartApp", "onFailedToReceiveAd " + kind);
    }
}
