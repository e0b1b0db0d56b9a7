package app.analytics;

/**
 * Base of the events a BaseState publishes to StateSink.onActivityEvent (every event but a
 * StateChange).
 */
public class ActivityStateEvent {
}
