/*
 * One instance can serve both Google and AppLovin rewarded ads. Every reward path sets the shared
 * RewardedAds.rewarded flag, and nothing here clears it.
 */
package app.ads.rewarded;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Map;

/**
 * Holds the push app id and the app context, and is the reward and display listener of
 * the backup rewarded ads shown by RewardedAdListener: a reward sets RewardedAds.rewarded and a
 * hidden AppLovin ad preloads the next.
 */
public final class BackupRewardListener implements OnUserEarnedRewardListener, AppLovinAdRewardListener,
        AppLovinAdDisplayListener {
    public static String pushAppId;
    public static Context appContext;

    @Override
    public void onUserEarnedReward(RewardItem item) {
        RewardedAds.rewarded = true;
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map map) {
        RewardedAds.rewarded = true;
    }

    /**
     * Over-quota, rejected and failed-validation results leave rewarded as it was, so only a
     * verified reward counts.
     */
    @Override
    public void userOverQuota(AppLovinAd ad, Map map) {
    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map map) {
    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int errorCode) {
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        // The preload passes a null listener, so the arrival of the next ad is not reported.
        // RewardedAds.appLovinRewardedAd must already be set.
        RewardedAds.appLovinRewardedAd.preload(null);
    }
}
