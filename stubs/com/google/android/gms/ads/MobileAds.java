// Stand-in for the Google Mobile Ads SDK's MobileAds: records that the SDK was initialised.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
