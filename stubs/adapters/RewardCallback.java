// Stand-in for the AlienAds SDK's reward callback (kept under this package name): told when a rewarded ad earns its reward.
package adapters;

public interface RewardCallback {
    void onRewarded();
}
