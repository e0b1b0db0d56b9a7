/*
 * Keeps an enabled flag and a pending string, and links a ChangeListener to a Registry when built.
 * dispatchState packs both into a StateSnapshot and passes it to the inherited publish.
 */
package app.analytics;

import android.text.TextUtils;

public final class StateHolder extends BaseState {
    public final Registry registry;
    public boolean enabled;
    public String pending;
    public final ChangeListener listener;
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public StateHolder(Registry registry) {
        this.listener = new ChangeListener(this, 1);
        this.registry = registry;
        // The listener was built with this holder, so the registry can reach the holder through it
        // from construction on.
        registry.addListener(listener);
    }

    public static void setEnabled(StateHolder stateHolder, boolean enabled) {
        stateHolder.enabled = enabled;
    }

    public static void dispatchState(StateHolder stateHolder) {
        String pendingState;
        if(stateHolder.enabled) {
            boolean ready = stateHolder.enabled;
            if(ready) {
                // TextUtils.isEmpty(null) is always true, so when enabled, pendingState is simply
                // the pending field.
                ready = TextUtils.isEmpty(null);
                if(ready) {
                    pendingState = stateHolder.pending;
                } else {
                    pendingState = null;
                }
            } else {
                pendingState = null;
            }
        } else {
            pendingState = null;
        }

        // a disabled state is always dispatched, an enabled one only with a pending value
        if(!stateHolder.enabled || pendingState != null) {
            boolean enabled = stateHolder.enabled;
            boolean useValue = stateHolder.enabled;
            boolean noValue = TextUtils.isEmpty(null);
            String value;
            if(useValue && noValue) {
                value = stateHolder.pending;
            } else {
                value = null;
            }

            // For example, enabled with pending "a" gives (true, "a"); disabled gives (false,
            // null); enabled with pending null publishes nothing.
            StateSnapshot snapshot = new StateSnapshot(enabled, value);
            // dispatch state
            stateHolder.publish(snapshot);
        }
    }

    public static boolean isEnabled(StateHolder stateHolder) {
        return stateHolder.enabled;
    }
}
