// Stand-in for the AlienAds SDK's load callback (kept under this package name): an interstitial finished loading.
package adapters;

public interface LoadCallback {
    void onInterstitialAdLoaded();
}
