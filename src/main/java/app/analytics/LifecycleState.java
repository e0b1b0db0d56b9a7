/*
 * The two app states a lifecycle event can report.
 */
package app.analytics;

/**
 * The app state a LifecycleEvent is emitted for.
 */
public enum LifecycleState {
    FOREGROUND,
    BACKGROUND
}
