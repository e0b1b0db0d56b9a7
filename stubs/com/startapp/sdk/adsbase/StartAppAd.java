// Stand-in for the StartApp SDK's full-screen ad: loadAd makes it ready on the main looper when StartAppSDK has a non-empty app id (failure otherwise); showAd of a rewarded video reports the completed video.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class StartAppAd {
    public enum AdMode {
        /**
         * Only the rewarded mode here, whereas the SDK's AdMode also has AUTOMATIC, which its
         * one-argument loadAd uses; here that load leaves the mode null.
         */
        REWARDED_VIDEO
    }

    VideoListener videoListener;
    AdMode mode;
    boolean ready;

    public StartAppAd(Context context) {
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /** Loads an interstitial. */
    public void loadAd(AdEventListener listener) {
        loadAd(null, listener);
    }

    public void loadAd(AdMode adMode, AdEventListener listener) {
        mode = adMode;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = StartAppSDK.appId != null && !StartAppSDK.appId.isEmpty();
            if (ready) listener.onReceiveAd(this);
            else listener.onFailedToReceiveAd(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) videoListener.onVideoCompleted();
    }
}
