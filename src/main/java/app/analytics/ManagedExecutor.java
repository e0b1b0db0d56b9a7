/*
 * A wrapper holding the ThreadPoolExecutor that a TaskQueue posts its tasks into.
 */
package app.analytics;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The thread pool of one ExecutorType.
 */
public final class ManagedExecutor {
    public final ThreadPoolExecutor pool;

    public ManagedExecutor(ThreadPoolExecutor pool) {
        this.pool = pool;
    }
}
