/** Stand-in for Play Core's ReviewManager: requests complete with a ReviewInfo; a launch is recorded. */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    public boolean launched;

    public Task requestReviewFlow() {
        return new Task(new ReviewInfo(), null);
    }

    public Task launchReviewFlow(Activity activity, ReviewInfo info) {
        launched = true;
        return new Task(null, null);
    }
}
