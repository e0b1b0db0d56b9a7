/*
 * An immutable pair holding the state before and the state after one transition.
 */
package app.analytics;

/**
 * A move of the app from one SessionState to another.
 */
public final class StateChange {
    public final SessionState previous;
    public final SessionState current;

    public StateChange(SessionState previous, SessionState current) {
        this.previous = previous;
        this.current = current;
    }
}
