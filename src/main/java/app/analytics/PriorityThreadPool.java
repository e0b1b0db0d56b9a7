/*
 * A single-thread executor whose queue orders tasks by submit order, because newTaskFor wraps each
 * task as a WrappedTask compared by a shared counter. After each run, whether it finished or
 * failed, the task is removed from the owner's maps.
 */
package app.analytics;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The one-worker pool of a KeyedExecutor. Each task is queued as a WrappedTask, and a finished task
 * leaves the owner's maps.
 */
public final class PriorityThreadPool extends ThreadPoolExecutor {
    public final KeyedExecutor owner;

    public PriorityThreadPool(KeyedExecutor owner, TimeUnit unit, PriorityBlockingQueue queue) {
        // Core and maximum size are both 1, so tasks run one at a time in queue order.
        super(1, 1, 0L, unit, queue);
        this.owner = owner;
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable task, T value) {
        return (RunnableFuture<T>) new WrappedTask(task);
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable thrown) {
        KeyedTask task = KeyedExecutor.unwrapTask(runnable);
        if (task != null) {
            owner.cancel(task);
        }
    }
}
