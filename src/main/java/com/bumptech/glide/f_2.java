package com.bumptech.glide;

import android.content.Context;

import androidx.lifecycle.l0_2;

import app.core.AppEnvironment;

/**
 * App start-up: hands the app context to the holders that read one later.
 */
public final class f_2 {
    public static void l(Context context) {
        Context app = context.getApplicationContext();
        // g5.AppContext.context is the same field.
        AppEnvironment.context = app;
        l0_2.g = app;
    }
}
