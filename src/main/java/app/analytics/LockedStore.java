/*
 * A queue on the CORE executor that holds a list of timed events guarded by a reentrant lock.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A store of timed events, changed only while its lock is held.
 */
public class LockedStore extends TaskQueue {
    public final Lock lock = new ReentrantLock();
    public final ArrayList events = new ArrayList();

    public LockedStore() {
        super(ExecutorRegistry.getExecutor(ExecutorType.CORE));
    }

    public static void applyEvent(LockedStore store, TimedEvent event) {
        // Appends at the end, so the events stay in arrival order.
        store.events.add(event);
    }
}
