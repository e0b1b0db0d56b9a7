package app.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.lanvalin.alienpremiumskin.FavoriteSkinActivity;

import app.ads.AdHelper;

/**
 * Waits 2 seconds with an empty tick each second, then shows an interstitial. Both modes do the
 * same, and this screen passes 0 where the skin screen passes AdsConfig.interstitialInterval.
 */
public final class FavoriteAdTimer extends CountDownTimer {
    public final int mode;
    public final FavoriteSkinActivity activity;
    public FavoriteAdTimer(FavoriteSkinActivity activity, int mode) {
        super(2000L, 1000L);
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                activity.loadingView.setVisibility(View.GONE);
                AdHelper.showInterstitial(activity, 0);
                return;
            default:
                activity.loadingView.setVisibility(View.GONE);
                AdHelper.showInterstitial(activity, 0);
                return;
        }
    }
    @Override
    public final void onTick(final long millisUntilFinished) {
    }
}
