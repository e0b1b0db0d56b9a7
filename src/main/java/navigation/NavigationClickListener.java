/*
 * One listener class serves several buttons, told apart by kind. Only kind 6 acts, by showing
 * MainActivity's static exitLayout, which MainActivity must have set by then; every other kind
 * ignores the click.
 */
package navigation;

import android.app.Activity;
import android.view.View;

import com.lanvalin.alienpremiumskin.MainActivity;

/**
 * Click handler whose kind picks the action; kind 6 (the toolbar's menu icon) shows the exit
 * panel.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            MainActivity.exitLayout.setVisibility(View.VISIBLE);
        }
    }
}
