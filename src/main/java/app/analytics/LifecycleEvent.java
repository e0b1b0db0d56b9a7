/*
 * An immutable record of one lifecycle emission: the state, a time, the first-run time, an
 * interval, a code and a flag, all fixed at construction.
 */
package app.analytics;

/**
 * What SessionTimer.emitEvent publishes.
 */
public final class LifecycleEvent extends ActivityStateEvent {
    public final LifecycleState state;
    public final long timeMillis;
    public final long firstRunMillis;
    public final long intervalMillis;
    public final int code;
    public final boolean flag;

    public LifecycleEvent(LifecycleState state, long timeMillis, long firstRunMillis, long intervalMillis, int code, boolean flag) {
        this.state = state;
        this.timeMillis = timeMillis;
        this.firstRunMillis = firstRunMillis;
        this.intervalMillis = intervalMillis;
        this.code = code;
        this.flag = flag;
    }
}
