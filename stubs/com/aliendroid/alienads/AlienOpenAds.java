// Stand-in for the AlienAds SDK's open-ad settings: the network (d) and unit id (b) of the app-open ad.
package com.aliendroid.alienads;

public final class AlienOpenAds {
    public static String d;
    public static String b;
}
