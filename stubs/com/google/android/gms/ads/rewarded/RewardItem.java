// Stand-in for the Google Mobile Ads SDK's reward item: handed to the reward listener.
package com.google.android.gms.ads.rewarded;

/**
 * The real RewardItem is an interface that gives the reward's type and amount.
 */
public final class RewardItem {
}
