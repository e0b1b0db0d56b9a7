// Stand-in for the StartApp SDK's load listener.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.StartAppAd;

public interface AdEventListener {
    void onReceiveAd(StartAppAd ad);

    void onFailedToReceiveAd(StartAppAd ad);
}
