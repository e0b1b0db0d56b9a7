/**
 * Stand-in for Play Core's AppUpdateManager: no update unless a test sets updateAvailable; a test's
 * reportStatus(...) reaches the registered install listener; a started flow and completeUpdate are
 * recorded.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    public static boolean updateAvailable;
    public InstallStateUpdatedListener listener;
    /** The type and request code of the started update flow; -1 while none. */
    public int flowType = -1;
    public int flowRequestCode = -1;
    public boolean completed;

    public void registerListener(InstallStateUpdatedListener listener) {
        this.listener = listener;
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public Task getAppUpdateInfo() {
        return new Task(new AppUpdateInfo(updateAvailable ? 2 : 1), null);
    }

    public void completeUpdate() {
        // The call is only recorded; the real one installs the downloaded update.
        completed = true;
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
        flowType = type;
        flowRequestCode = requestCode;
        // This always returns true; the real call can return false when no flow starts.
        return true;
    }

    public void reportStatus(int status) {
        listener.onStateUpdate(new InstallState(status));
    }
}
