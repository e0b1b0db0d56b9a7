/*
 * A single callback that receives the finished FutureTaskBase.
 */
package app.analytics;

/**
 * Told when a task is done.
 */
public interface TaskCallback {
    void onComplete(FutureTaskBase task);
}
