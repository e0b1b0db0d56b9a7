/** Stand-in for Play Core's review service binding (obfuscated zzi), made from the app context. */
package com.google.android.play.core.review;

import android.content.Context;

public class zzi {
    public final Context context;

    public zzi(Context context) {
        this.context = context;
    }
}
