package app.analytics;

/**
 * The thread factory of a KeyedExecutor's pool.
 */
public final class WorkerThreadFactory extends NamedThreadFactory {
}
