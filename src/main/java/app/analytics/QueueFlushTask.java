/*
 * Removes a batch from the timer's pending list, then runs each task in order on the current
 * thread.
 */
package app.analytics;

import java.util.ArrayList;

/**
 * Takes the given tasks off the timer's queue and runs them.
 */
public final class QueueFlushTask implements Runnable {
    public final SessionTimer timer;
    public final ArrayList tasks;

    public QueueFlushTask(SessionTimer timer, int kind, ArrayList tasks) {
        this.timer = timer;
        this.tasks = tasks;
    }

    @Override
    public void run() {
        // Removed first, so the pending list no longer shows these tasks while they run.
        timer.queuedTasks.removeAll(tasks);
        for (Object task : tasks) {
            ((Runnable) task).run();
        }
    }
}
