// Stand-in for the Google Mobile Ads SDK's rewarded ad: load answers on the main looper; show hands the reward to the listener.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.answer(adUnitId, new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The reward is given at once; the real ad gives it only once the user earns it.
        listener.onUserEarnedReward(new RewardItem());
    }
}
