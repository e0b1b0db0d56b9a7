/*
 * Shared helpers for the activity tests. nextStarted drains the main looper until the app starts
 * one of its own activities. open builds the activity that the resulting intent names. texts walks
 * a screen's view tree for the strings a user would see.
 */
package com.lanvalin.alienpremiumskin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: runs the main looper until the app starts its next activity, and reads a screen's
 * visible texts.
 */
final class Screens {
    /**
     * Not instantiable; every member is static.
     */
    private Screens() {
    }

    /**
     * Lets posted work, timers and background replies run until one of the app's activities is
     * started; other intents (such as the permission request) are passed over.
     */
    static Intent nextStarted(long maxMillis) throws InterruptedException {
        // maxMillis is real time. Each pass advances the main looper's clock by 100 ms and then
        // sleeps 20 ms of real time, so threads off the main looper can answer. An 8000 ms limit
        // therefore allows at most 400 passes, up to 40 s of looper time. The method returns null
        // if nothing qualifies.
        long end = System.currentTimeMillis() + maxMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component, such as an implicit action, is taken from the queue and
            // skipped.
            if (intent != null && intent.getComponent() != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        return null;
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component name. asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The activity is built with the intent itself, so its extras reach the new screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Returns the non-empty texts of shown views in depth-first order, starting from the decor
     * view.
     */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when the view or any ancestor is hidden, so a hidden view's whole
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
