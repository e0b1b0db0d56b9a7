// Stand-in for the Audience Network SDK's interstitial: loadAd loads on the main looper for a non-empty placement id; show uses the loaded ad up (no listener to tell).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    final String placementId;
    boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> loaded = placementId != null && !placementId.isEmpty());
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        // It only clears loaded; the real show opens the ad full screen.
        loaded = false;
    }
}
