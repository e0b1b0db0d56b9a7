/*
 * When the pool refuses a task, removes its KeyedTask from the owner's bookkeeping, so the key
 * maps do not keep a task that will never run.
 */
package app.analytics;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Drops a rejected task from the KeyedExecutor's maps.
 */
public final class KeyedRejectionHandler implements RejectedExecutionHandler {
    public final KeyedExecutor owner;

    public KeyedRejectionHandler(KeyedExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor pool) {
        KeyedTask task = KeyedExecutor.unwrapTask(runnable);
        // When no KeyedTask is found, there is nothing to remove.
        if (task != null) {
            owner.cancel(task);
        }
    }
}
