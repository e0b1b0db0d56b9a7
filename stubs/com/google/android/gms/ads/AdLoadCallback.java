// Stand-in for the Google Mobile Ads SDK's load callback: answer (used by the stand-in ads) calls onAdLoaded on the main looper for a non-empty unit id, else onAdFailedToLoad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public final void answer(String adUnitId, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) onAdLoaded(ad);
            else onAdFailedToLoad(new LoadAdError());
        });
    }
}
