/*
 * Wraps the skin screen as an ActivityCallback; it declares no methods of its own and only keeps
 * the activity.
 */
package app.ui;

import com.lanvalin.alienpremiumskin.SkinActivity;

import app.callbacks.ActivityCallback;

public final class SkinActivityCallback implements ActivityCallback {
    public final SkinActivity activity;
    public SkinActivityCallback(SkinActivity skinActivity) {
        this.activity = skinActivity;
    }
}
