/*
 * Two callbacks: one for activity events and one for state transitions.
 */
package app.analytics;

/**
 * Receives what a BaseState publishes.
 */
public interface StateSink {
    void onActivityEvent(ActivityStateEvent event);

    void onStateChange(StateChange change);
}
