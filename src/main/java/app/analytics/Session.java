package app.analytics;

/**
 * The current session of a SessionTracker2.
 */
public final class Session {
}
