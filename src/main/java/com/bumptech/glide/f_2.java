package com.bumptech.glide;

import android.content.Context;

import androidx.lifecycle.l0_2;

import app.core.AppEnvironment;
import g5.AppContext;

/**
 * App start-up: hands the app context to the holders that read one later.
 */
public final class f_2 {
    public static void l(Context context) {
        Context app = context.getApplicationContext();
        AppEnvironment.context = app;
        AppContext.context = app;
        l0_2.g = app;
    }
}
