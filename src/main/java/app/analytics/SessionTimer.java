/*
 * Tracks session timing. When built, it subscribes to an app StateTracker and posts its first
 * SessionTimerTask. emitEvent publishes lifecycle events stamped with the current time and the
 * first-run time. The first-run time is recorded and persisted the first time it is needed.
 */
package app.analytics;

import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionTimer extends BaseState {
    public long foregroundIntervalMs;
    public long firstRunTime;
    public final AtomicLong sessionCount = new AtomicLong(0);
    public final AtomicLong eventCount = new AtomicLong(0);
    public final AtomicBoolean firstLaunch = new AtomicBoolean(true);
    public final ArrayList queuedTasks;

    public SessionTimer(StateTracker appTracker) {
        ChangeListener changeListener = new ChangeListener(this, 5);
        ArrayList arrayList = new ArrayList();
        this.queuedTasks = arrayList;
        // The listener is attached before the first task is posted.
        appTracker.observe(changeListener);
        post(new SessionTimerTask(this, 0));
    }

    public static void emitEvent(SessionTimer sessionTimer, LifecycleState state, int code, boolean flag) {
        long currentTimeMillis = System.currentTimeMillis();
        // Long.MIN_VALUE marks a first-run time that has not been recorded. The first call stores
        // the current time in memory and in settings, and later calls reuse that value.
        if (sessionTimer.firstRunTime == Long.MIN_VALUE) {
            sessionTimer.firstRunTime = currentTimeMillis;
            PersistentSettings.putLong("initial_run_time", currentTimeMillis);
        }
        // Foreground events carry the configured interval. Every other state uses a fixed minute.
        sessionTimer.publish(new LifecycleEvent(state, currentTimeMillis, sessionTimer.firstRunTime,
                state.equals(LifecycleState.FOREGROUND) ? sessionTimer.foregroundIntervalMs : DateUtils.MINUTE_IN_MILLIS,
                code, flag));
    }
}
