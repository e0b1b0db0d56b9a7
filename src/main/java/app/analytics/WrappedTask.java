/*
 * A future that a pool queue can sort. Each instance takes the next number of a shared counter
 * when it is made, and compareTo orders by that number, so earlier tasks come first.
 */
package app.analytics;

import java.lang.ref.WeakReference;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;

/**
 * How a PriorityThreadPool queues a task: a future that keeps a reference to the task, first
 * submitted first.
 */
public final class WrappedTask extends FutureTask<Object> implements Comparable<WrappedTask> {
    static final AtomicLong submitted = new AtomicLong();
    public final WeakReference<Runnable> taskRef;
    /**
     * getAndIncrement is atomic, so the numbers stay unique even when wrappers are made on several
     * threads.
     */
    public final long order = submitted.getAndIncrement();

    public WrappedTask(Runnable task) {
        super(task, null);
        this.taskRef = new WeakReference<>(task);
    }

    @Override
    public int compareTo(WrappedTask other) {
        return Long.compare(order, other.order);
    }
}
