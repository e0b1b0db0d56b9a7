/** Stand-in for the OneSignal SDK's entry class: keeps the log levels, the context and the app id it is given. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL {
        /**
         * Only two levels here, whereas the SDK's enum also has FATAL, ERROR, WARN, INFO and
         * DEBUG.
         */
        NONE,
        VERBOSE
    }

    public static LOG_LEVEL logCatLevel;
    /** visual (on-screen) level */
    public static LOG_LEVEL visualLogLevel;
    public static Context context;
    public static String appId;

    public static void initWithContext(Context context) {
        OneSignal.context = context;
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }

    /** A stand-in shows no prompt, and the handler is never told. */
    public static void promptForPushNotifications(boolean fallbackToSettings, Object handler) {
    }
}
