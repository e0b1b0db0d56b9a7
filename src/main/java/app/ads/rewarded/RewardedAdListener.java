/*
 * Receives ad events from two mediation SDKs and updates shared static ad state in response. MAX
 * events reset or mark the app-open ad state, held either in OpenAdState or in AppOpenAdManager
 * depending on kind. Every MAX event except a load success also requests the next load. IronSource
 * rewarded-video events set RewardedAds.rewarded when a reward is granted. When an IronSource show
 * fails, the class falls back to a backup ad already stored in RewardedAds' static fields, chosen
 * by the source string held in data.
 */
package app.ads.rewarded;

import android.app.Activity;
import android.util.Log;


import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.core.AppHelpers;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class RewardedAdListener implements MaxAdListener, RewardedVideoListener {

    /**
     * Kind 0 routes MAX events to OpenAdState. Any other value routes them to AppOpenAdManager.
     */
    public final int kind;
    public final Activity activity;
    /**
     * Holds either the callback passed to the three-argument constructor or the backup source name
     * read by onRewardedVideoAdShowFailed; its runtime type depends on which constructor built the
     * instance.
     */
    public final Object data;


    //constructor for AppOpenManager
    public RewardedAdListener(int kind, Activity activity, Object data) {
        this.kind = kind;
        this.activity = activity;
        this.data = data;
    }

    //constructor for RewardedAds
    public RewardedAdListener(String source, Activity activity) {
        // Kind 2 is not 0, so any MAX event reaching an instance built here takes the
        // AppOpenAdManager branch.
        this.kind = 2;
        this.data = source;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        switch (kind) {
            case 0:
                // A click clears the loaded flag and the ad reference, then requests a fresh ad
                // straight away.
                OpenAdState.loaded = false;
                OpenAdState.maxOpenAd = null;
                OpenAdState.showing = false;
                OpenAdState.loadNext(activity);
                break;
            default:
                AppOpenAdManager.isLoaded = false;
                AppOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                AppOpenAdManager.loadAd(activity);
                break;

        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        switch (kind) {
            case 0:
                OpenAdState.loaded = false;
                OpenAdState.maxOpenAd = null;
                OpenAdState.showing = false;
                ((AppOpenDismissCallback)data).getClass();
                OpenAdState.loadNext(activity);
                break;
            default:
                AppOpenAdManager.isLoaded = false;
                AppOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                ((AppOpenCloseCallback)data).onAdClosed();
                AppOpenAdManager.loadAd(activity);
                break;

        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        switch (kind) {
            case 0:
                // The ad counts as consumed as soon as it is displayed: its state is cleared and a
                // replacement load starts while it is still on screen.
                OpenAdState.loaded = false;
                OpenAdState.maxOpenAd = null;
                OpenAdState.showing = false;
                OpenAdState.loadNext(activity);
                break;
            default:
                AppOpenAdManager.isLoaded = false;
                AppOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                AppOpenAdManager.loadAd(activity);
                break;

        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        switch (kind) {
            case 0:
                // Hiding only clears the showing flag; loaded and the ad reference are left as
                // they are, relying on onAdDisplayed to have reset them.
                OpenAdState.showing = false;
                ((AppOpenDismissCallback)data).getClass();
                OpenAdState.loadNext(activity);
                Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                break;
            default:

                AppOpenAdManager.isShowingAd = false;
                ((AppOpenCloseCallback)data).onAdClosed();
                AppOpenAdManager.loadAd(activity);
                Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                break;

        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        switch (kind) {
            case 0:
                OpenAdState.loaded = false;
                OpenAdState.maxOpenAd = null;
                OpenAdState.showing = false;
                ((AppOpenDismissCallback)data).getClass();
                OpenAdState.loadNext(activity);
                break;
            default:
                AppOpenAdManager.isLoaded = false;
                AppOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                ((AppOpenCloseCallback)data).onAdClosed();
                AppOpenAdManager.loadAd(activity);
                break;

        }
    }

    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
        switch (kind) {
            case 0:
                // Only the loaded flag changes here; the ad reference itself is not assigned in
                // this method.
                OpenAdState.loaded = true;
                Log.d("AppOpenAdManager", "onAdLoaded.");
                break;
            default:
                AppOpenAdManager.isLoaded = true;
                Log.d("AppOpenAdManager", "onAdLoaded.");
                break;

        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Nothing in this class resets the flag to false, so it stays true until some reader
        // clears it.
        RewardedAds.rewarded = true;
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        // data must be a non-null String here, since a switch on a null String throws
        // NullPointerException; a name matching no case shows nothing. Example: with data "ADMOB"
        // and a non-null adMobRewardedAd, that AdMob ad is shown in place of the failed IronSource
        // video.
        switch ((String) data) {
            case "GOOGLE-ADS":
            case "ADMOB":
                if (RewardedAds.adMobRewardedAd != null)
                    RewardedAds.adMobRewardedAd.show(activity, new BackupRewardListener());
                break;
            case "FACEBOOK":
                // Facebook and MAX are checked through the SDK's own ready state rather than a
                // null test, so their fields must already hold an instance before this runs.
                if (RewardedAds.rewardedVideoAd.isAdLoaded())
                    RewardedAds.rewardedVideoAd.show();
                break;
            case "APPLOVIN-D":
                if (RewardedAds.appLovinRewardedAd != null)
                    RewardedAds.appLovinRewardedAd.show(activity, new BackupRewardListener(), null,
                            new BackupRewardListener());
                break;
            case "APPLOVIN-M":
                if (RewardedAds.maxRewardedAd.isReady())
                    RewardedAds.maxRewardedAd.showAd();
                break;
            case "ALIEN-V":
                // The reward flag is set right after the show request, without waiting for any
                // completion event.
                AppHelpers.showAlienRewarded();
                RewardedAds.rewarded = true;
                break;
            case "STARTAPP":
                // Shown with no readiness check, unlike the other branches.
                RewardedAds.startAppAd.showAd();
                break;
        }
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

}
