// Stand-in for the Google Mobile Ads SDK's Ad Manager interstitial: loads like the interstitial.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        callback.answer(adUnitId, new AdManagerInterstitialAd());
    }
}
