/*
 * An event carrying only an int code, fixed at construction.
 */
package app.analytics;

/**
 * A state change code (1 or 2) sent through BaseState.process.
 */
public final class StateChangeEvent extends ActivityStateEvent {
    public final int code;

    public StateChangeEvent(int code) {
        this.code = code;
    }
}
