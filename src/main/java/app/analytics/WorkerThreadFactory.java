package app.analytics;

import m.NamedThreadFactory;

/**
 * The thread factory of a KeyedExecutor's pool.
 */
public final class WorkerThreadFactory extends NamedThreadFactory {
}
