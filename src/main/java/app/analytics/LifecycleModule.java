/*
 * Holds one mutable tracker reference, which stays null until something assigns it.
 */
package app.analytics;

/**
 * The module that holds the app state tracker.
 */
public final class LifecycleModule {
    public BaseState tracker;
}
