// Stand-in for the AlienAds SDK's AppLovin custom event for Google interstitials: only named as the adapter class of a custom-event extras bundle.
package com.aliendroid.alienads.config;

import com.google.android.gms.ads.mediation.customevent.CustomEvent;

public final class AppLovinCustomEventInterstitial implements CustomEvent {
}
