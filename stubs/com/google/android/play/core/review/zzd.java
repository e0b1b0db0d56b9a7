/** Stand-in for Play Core's ReviewManager (obfuscated zzd): requests complete with a ReviewInfo; a launch is recorded. */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class zzd {
    public final zzi service;
    public boolean launched;

    public zzd(zzi service) {
        this.service = service;
    }

    /** requestReviewFlow */
    public Task b() {
        return new Task(new ReviewInfo(), null);
    }

    /** launchReviewFlow */
    public Task a(Activity activity, ReviewInfo info) {
        launched = true;
        return new Task(null, null);
    }
}
