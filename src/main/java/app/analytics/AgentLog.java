/*
 * A thin wrapper with a fixed tag; level goes straight to Log.println, for example Log.WARN.
 */
package app.analytics;

import android.util.Log;

/**
 * The analytics log: Android log lines under the tag "Analytics", level as in Log.println.
 */
public class AgentLog {
    public static void log(int level, String message) {
        Log.println(level, "Analytics", message);
    }
}
