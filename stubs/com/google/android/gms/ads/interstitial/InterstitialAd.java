// Stand-in for the Google Mobile Ads SDK's interstitial: load answers on the main looper; show draws nothing and, with no content callback, reports nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.answer(adUnitId, new InterstitialAd());
    }

    /**
     * This is empty; the real show displays the ad full screen.
     */
    public void show(Activity activity) {
    }
}
