package com.google.android.gms.internal.ads;

import app.analytics.EnumSupport;

/**
 * Enum helper of the analytics code (not part of any ads library).
 */
public final class a_2 {
    // The ten session state values.
    public static int[] _values$1() {
        return EnumSupport.values(10);
    }

    // The name of an EventDispatcher.dispatch result (1, 2 or 3).
    public static String A(int result) {
        return new String[] {"HANDLED", "DROPPED", "QUEUED"}[result - 1];
    }
}
