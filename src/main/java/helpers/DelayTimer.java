/*
 * Passing delay as both the total time and the tick interval gives a single wait. On finish, mode
 * 2 starts MainActivity and finishes the current activity so back does not return to it; any other
 * mode does nothing.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.lanvalin.alienpremiumskin.MainActivity;

/**
 * Waits delay ms, then acts by mode; mode 2 leaves the splash for MainActivity.
 */
public class DelayTimer extends CountDownTimer {
    public final Activity activity;
    public final int mode;

    public DelayTimer(Activity activity, long delay, int mode) {
        super(delay, delay);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (mode == 2) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
