/*
 * Click handler that tells the main screen's Play Core update manager to install the update it has
 * already downloaded, which restarts the app.
 */
package app.ui;

import android.view.View;

import com.lanvalin.alienpremiumskin.MainActivity;

public final class MainButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public MainButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        this.activity.appUpdateManager.completeUpdate();
    }
}
