package androidx.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.lanvalin.alienpremiumskin.MainActivity;

import app.ui.FileDownloadTask;
import app.ui.SkinDownloadTask;

/**
 * The UI-thread step after a download task has copied its file: dismisses the task's progress
 * dialog and toasts where the file was saved. Steps 24/25 come from FileDownloadTask, 27/28 from
 * SkinDownloadTask.
 */
public final class d_2 implements Runnable {
    public final Object task;
    public final int step;

    public d_2(Object task, int step) {
        this.task = task;
        this.step = step;
    }

    @Override
    public void run() {
        ProgressDialog dialog;
        Activity activity;
        String fileName;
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
        Toast.makeText(activity, "Saved to " + MainActivity.appFolder + fileName, Toast.LENGTH_LONG).show();
    }
}
