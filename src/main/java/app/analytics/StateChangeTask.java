/*
 * In mode 0, feeds a StateChangeEvent into the shared state: 2 when flag is set, 1 otherwise. In
 * any other mode, records whether this is a first launch. Before that, when flag is set, it
 * restores session and event counts from a SessionSnapshot payload.
 */
package app.analytics;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class StateChangeTask extends BaseTask {
    public final Object payload;
    public final int mode;
    public final boolean flag;

    public StateChangeTask(int mode, Object payload, boolean flag) {
        this.mode = mode;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void perform() {
        switch (mode) {
            case 0: {
                ServiceLocator locator = ServiceLocator.getInstance();
                BaseState state = locator.state;
                StateChangeEvent stateChangeEvent = new StateChangeEvent(flag ? 2 : 1);
                state.process(stateChangeEvent);
                break;
            }
            default: {
                if (flag) {
                    ServiceLocator locator = ServiceLocator.getInstance();
                    SessionTimer sessionTimer = locator.sessionTimer;
                    // The payload must be a SessionSnapshot whenever flag is set in this mode.
                    SessionSnapshot snapshot = (SessionSnapshot) this.payload;
                    long sessionCount = snapshot.sessionCount;
                    long eventCount = snapshot.eventCount;
                    sessionTimer.sessionCount.set(sessionCount);
                    sessionTimer.eventCount.set(eventCount);
                    ArrayList queuedTasks = sessionTimer.queuedTasks;
                    if (!queuedTasks.isEmpty()) {
                        // A copy is posted so the main-thread flush works on the tasks queued now,
                        // unaffected by later changes to queuedTasks.
                        ArrayList arrayList = new ArrayList(queuedTasks);
                        QueueFlushTask flushTask = new QueueFlushTask(sessionTimer, 8, arrayList);
                        new Handler(Looper.getMainLooper()).post(flushTask);
                    }
                }
                SessionTimer sessionTimer = ServiceLocator.getInstance().sessionTimer;
                // Set whatever flag is, after any restore above.
                sessionTimer.firstLaunch.set(flag);
                break;
            }
        }
    }
}
