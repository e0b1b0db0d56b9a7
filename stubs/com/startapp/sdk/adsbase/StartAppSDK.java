// Stand-in for the StartApp SDK's entry point: keeps the app id given to init (ads load only with a non-empty one) and the consents it is given.
package com.startapp.sdk.adsbase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class StartAppSDK {
    public static String appId;
    public static final Map<String, Boolean> consents = new HashMap<>();

    public static void init(Context context, String id) {
        appId = id;
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean consent) {
        consents.put(type, consent);
    }
}
