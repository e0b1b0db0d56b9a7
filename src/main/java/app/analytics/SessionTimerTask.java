/*
 * Reloads the settings file, replacing any unsaved in-memory settings, then copies
 * initial_run_time into the timer.
 */
package app.analytics;

/**
 * Reads the saved first-run time into the timer, or Long.MIN_VALUE when none is saved yet.
 */
public final class SessionTimerTask extends BaseTask {
    public final SessionTimer timer;

    public SessionTimerTask(SessionTimer timer, int mode) {
        this.timer = timer;
    }

    @Override
    public void perform() {
        PersistentSettings.load();
        timer.firstRunTime = PersistentSettings.getLong("initial_run_time", Long.MIN_VALUE);
    }
}
