/*
 * After a two-second countdown whose one-second ticks do nothing, hides the skin screen's loading
 * view and shows an interstitial, passing the interval read from the ads response. Both modes do
 * the same thing.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.View;

import app.ads.AdsConfig;
import com.lanvalin.alienpremiumskin.SkinActivity;

import app.ads.AdHelper;

public final class SkinAdTimer extends CountDownTimer {
    public final int mode;
    public final SkinActivity activity;
    public SkinAdTimer(SkinActivity skinActivity, int mode) {
        // The tick does nothing, so only the 2000 ms total decides when the ad appears.
        super(2000L, 1000L);
        this.mode = mode;
        this.activity = skinActivity;
    }
    @Override
    public final void onFinish() {
        SkinActivity skinActivity = this.activity;
        switch (mode) {
            case 0:
                // The loading view is hidden before the ad call, so it is gone even if no
                // interstitial shows.
                skinActivity.loadingView.setVisibility(View.GONE);
                // AdsConfig.interstitialInterval is the "interval_intertitial" value that
                // SplashAdsLoader stores from the ads response.
                AdHelper.showInterstitial(skinActivity, AdsConfig.interstitialInterval);
                return;
            default:
                skinActivity.loadingView.setVisibility(View.GONE);
                AdHelper.showInterstitial(skinActivity, AdsConfig.interstitialInterval);
                return;
        }
    }
    @Override
    public final void onTick(final long millisUntilFinished) {
    }
}
