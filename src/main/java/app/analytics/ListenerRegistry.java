package app.analytics;

/**
 * The listeners of a SessionStore.
 */
public final class ListenerRegistry extends Registry {
}
