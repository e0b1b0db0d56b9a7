package app.analytics;

/**
 * The listeners of a SessionTracker2.
 */
public final class ListenerRegistry extends Registry {
}
