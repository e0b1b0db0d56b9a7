/*
 * Listens to Play Core in-app update progress for the main screen and, once an update has finished
 * downloading, has MainActivity show its update snackbar; every other status is ignored.
 */
package app.ui;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.lanvalin.alienpremiumskin.MainActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;
    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onStateUpdate(InstallState installState) {
        MainActivity mainActivity = this.activity;
        // Throws NullPointerException early if the listener was built without an activity.
        mainActivity.getClass();
        // 11: update downloaded and ready to install
        if (installState.installStatus() == 11) {
            Log.d("InstallDownloded", "InstallStatus sucsses");
            mainActivity.showUpdateSnackbar();
        }
    }
}
