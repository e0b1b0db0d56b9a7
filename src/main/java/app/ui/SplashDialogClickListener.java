/*
 * Button handler for a splash-screen dialog: modes 0 and 1 both open MainActivity and close the
 * splash, differing only in order, while any other mode only closes the splash. The index of the
 * clicked button is ignored.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanvalin.alienpremiumskin.MainActivity;
import com.lanvalin.alienpremiumskin.SplashActivity;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SplashActivity activity;

    public SplashDialogClickListener(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SplashActivity splashActivity = this.activity;
        switch (mode) {
            case 0:
                // finish only schedules the close, so the startActivity after it still launches
                // from this activity.
                splashActivity.finish();
                splashActivity.startActivity(new Intent(splashActivity.getBaseContext(), MainActivity.class));
                return;
            case 1:
                splashActivity.startActivity(new Intent(splashActivity.getBaseContext(), MainActivity.class));
                splashActivity.finish();
                return;
            default:
                splashActivity.finish();
                return;
        }
    }
}
