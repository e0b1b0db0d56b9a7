/*
 * Holds one static app context shared by the analytics code; it is null until assigned, for
 * example by AppStart.keepContext.
 */
package app.core;

import android.content.Context;

/**
 * The app context the analytics code uses (set at start by AppStart.keepContext).
 */
public class AppEnvironment {
    public static Context context;
}
