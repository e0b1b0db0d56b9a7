/*
 * A thin wrapper over one ManagedExecutor; both post methods hand the task straight to its thread
 * pool's execute.
 */
package app.analytics;

/**
 * Runs the tasks posted to it on one of the ExecutorRegistry executors.
 */
public class TaskQueue {
    public final ManagedExecutor executor;

    public TaskQueue(ManagedExecutor executor) {
        this.executor = executor;
    }

    public final void post(Runnable task) {
        executor.pool.execute(task);
    }

    public final void executeOrEnqueue(Runnable task) {
        post(task);
    }
}
