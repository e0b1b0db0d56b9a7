/*
 * Keeps the latest session state transition as a previous and current pair, starting at UNKNOWN to
 * UNKNOWN. setForeground turns a boolean into FOREGROUND or BACKGROUND and publishes only real
 * changes. observe sends each new sink the current pair straight away, through a DispatchTask that
 * calls onStateChange.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Objects;

public final class StateTracker extends BaseState {
    public StateChange state;

    public StateTracker(Registry appLifecycleManager) {
        ChangeListener changeListener = new ChangeListener(this, 8);
        SessionState sessionState = SessionState.UNKNOWN;
        this.state = new StateChange(sessionState, sessionState);
        appLifecycleManager.observe(changeListener);
    }

    public static void setForeground(StateTracker appTracker, boolean foreground) {
        SessionState sessionState;
        if (foreground) {
            sessionState = SessionState.FOREGROUND;
        } else {
            sessionState = SessionState.BACKGROUND;
        }
        SessionState current = appTracker.state.current;
        // Repeated values are ignored. From the start, true publishes (UNKNOWN, FOREGROUND), a
        // second true publishes nothing, and false then publishes (FOREGROUND, BACKGROUND).
        if (current != sessionState) {
            appTracker.state = new StateChange(current, sessionState);
            appTracker.reportTransition();
        }
    }

    public final void reportTransition() {
        Objects.toString(this.state.previous);
        Objects.toString(this.state.current);
        HashMap hashMap = new HashMap();
        hashMap.put("previous_state", this.state.previous.name());
        hashMap.put("current_state", this.state.current.name());
        StateChange stateChange = this.state;
        // Observers get a new StateChange object, not the stored one.
        publish(new StateChange(stateChange.previous, stateChange.current));
    }

    @Override // app.analytics.BaseState
    public final void observe(StateSink sink) {
        super.observe(sink);
        post(new DispatchTask(this, sink, state, 3));
    }
}
