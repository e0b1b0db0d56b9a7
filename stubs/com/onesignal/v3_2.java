/**
 * Stand-in for the OneSignal SDK's entry class (obfuscated v3_2): keeps the log levels, the
 * context and the app id it is given.
 */
package com.onesignal;

import android.content.Context;

public class v3_2 {
    /** logcat level */
    public static u3 g;
    /** visual (on-screen) level */
    public static u3 f;
    public static Context context;
    public static String appId;

    /** initWithContext */
    public static void y(Context context) {
        v3_2.context = context;
    }

    /** setAppId */
    public static void P(String appId) {
        v3_2.appId = appId;
    }

    /** promptForPushNotifications: a stand-in shows no prompt, and the handler is never told. */
    public static void G(boolean fallbackToSettings, Object handler) {
    }
}
