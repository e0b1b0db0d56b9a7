// Stand-in for the AlienAds SDK's open-ad settings: the network and unit id of the app-open ad.
package com.aliendroid.alienads;

public final class AlienOpenAds {
    public static String openAdNetwork;
    public static String openAdUnitId;
}
