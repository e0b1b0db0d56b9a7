/*
 * Names each new thread with a running count, so threads from one factory get distinct names.
 */
package app.analytics;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the analytics threads, named "analytics-1", "analytics-2", ...
 */
public class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet makes the first name end in 1 and keeps the names unique across threads.
        return new Thread(runnable, "analytics-" + count.incrementAndGet());
    }
}
