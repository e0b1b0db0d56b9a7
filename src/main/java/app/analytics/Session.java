package app.analytics;

/**
 * The current session of a SessionStore.
 */
public final class Session {
}
