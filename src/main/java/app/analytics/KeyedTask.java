package app.analytics;

/**
 * A task that a KeyedExecutor lists under its key.
 */
public abstract class KeyedTask implements Runnable {
}
