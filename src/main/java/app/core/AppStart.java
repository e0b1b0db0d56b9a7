/*
 * Stores the application context, rather than the context passed in, in both static holders, so
 * the stored value outlives any single screen. Call this before anything reads those holders.
 */
package app.core;

import android.content.Context;

import app.ads.rewarded.BackupRewardListener;

/**
 * App start-up: hands the app context to the holders that read one later.
 */
public final class AppStart {
    public static void keepContext(Context context) {
        Context app = context.getApplicationContext();
        // AppContext.context is the same field.
        AppEnvironment.context = app;
        BackupRewardListener.appContext = app;
    }
}
