package app.analytics;

/**
 * What runs a TrackedFutureTask.
 */
public interface TaskRunner {
}
