package app.analytics;

/**
 * The session settings of a SessionTracker.
 */
public final class SessionConfig {
}
