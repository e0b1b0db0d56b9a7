/*
 * One class listens to three Play Core tasks, and kind decides which callback acts. Kind 2 handles
 * success of the update-info task, kind 0 handles completion of the review request, and kind 1
 * handles failure of that request. Each instance must be registered for the callback that matches
 * its kind, because the other callbacks return without doing anything. Both managers are read from
 * the activity when the callback fires.
 */
package ui;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.lanvalin.alienpremiumskin.MainActivity;

/**
 * Listener of MainActivity's Play tasks; kind 2: update info, kind 0: review request done, kind 1:
 * review request failed.
 */
public final class UpdateTaskListener implements OnSuccessListener, OnCompleteListener, OnFailureListener {
    public final MainActivity activity;
    public final int kind;

    public UpdateTaskListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kind 2: starts a flexible update (request 17326) when one is available. */
    @Override
    public void onSuccess(Object result) {
        if (kind == 2) {
            AppUpdateInfo info = (AppUpdateInfo) result;
            // 2: UPDATE_AVAILABLE, 0: FLEXIBLE
            if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(0)) {
                // The activity is passed as the result receiver, so the update's outcome comes
                // back to it with request code 17326.
                activity.appUpdateManager.startUpdateFlowForResult(info, 0, activity, 17326);
            }
        }
    }

    /** Kind 0: launches the review flow once the request has succeeded. */
    @Override
    public void onComplete(Task task) {
        if (kind == 0 && task.isSuccessful()) {
            // task.result is read only after isSuccessful, so a failed request never reaches the
            // cast.
            activity.reviewManager.launchReviewFlow(activity, (ReviewInfo) task.result);
        }
    }

    /** Kind 1: logs why the review request failed. */
    @Override
    public void onFailure(Exception e) {
        if (kind == 1) {
            Log.e("Review", "review request failed", e);
        }
    }
}
