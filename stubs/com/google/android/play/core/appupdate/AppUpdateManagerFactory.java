/** Stand-in for Play Core's AppUpdateManagerFactory: a(ctx) is create(ctx). */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    public static AppUpdateManager a(Context context) {
        return new AppUpdateManager();
    }
}
