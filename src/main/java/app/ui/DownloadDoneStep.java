/*
 * Finishes a download on the UI thread for either of two task classes. The step number decides
 * which class task is cast to, then a shared path dismisses that task's dialog. Last, it shows a
 * long toast made of MainActivity.appFolder joined to the file name.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.lanvalin.alienpremiumskin.MainActivity;

/**
 * The UI-thread step after a download task has copied its file: dismisses the task's progress
 * dialog and toasts where the file was saved. Steps 24/25 come from FileDownloadTask, 27/28 from
 * SkinDownloadTask.
 */
public final class DownloadDoneStep implements Runnable {
    public final Object task;
    public final int step;

    public DownloadDoneStep(Object task, int step) {
        this.task = task;
        this.step = step;
    }

    @Override
    public void run() {
        ProgressDialog dialog;
        Activity activity;
        String fileName;
        // Any other step casts task to SkinDownloadTask, so step and task class must match.
        if (step == 24 || step == 25) {
            FileDownloadTask fileTask = (FileDownloadTask) task;
            dialog = fileTask.progressDialog;
            activity = fileTask.activity;
            fileName = fileTask.fileName;
        } else {
            SkinDownloadTask skinTask = (SkinDownloadTask) task;
            dialog = skinTask.progressDialog;
            activity = skinTask.activity;
            fileName = skinTask.fileName;
        }
        dialog.dismiss();
        // The activities build the file name with a leading slash, so it appends straight onto
        // appFolder.
        Toast.makeText(activity, "Saved to " + MainActivity.appFolder + fileName, Toast.LENGTH_LONG).show();
    }
}
