/*
 * Builds one ManagedExecutor for each ExecutorType when the class loads and keeps them in a map
 * that cannot be changed. Types whose switch-map entry is 1 or 2 get a pool with one thread per
 * processor. All other types get a single-thread pool. getExecutor looks up the shared instance
 * for a type, so callers never create pools themselves.
 */
package app.analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorRegistry {
    public static final Map executors;

    static {
        HashMap hashMap = new HashMap();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        for (ExecutorType type : ExecutorType.values()) {
            type.name();
            ThreadPoolExecutor threadPoolExecutor;
            switch (ExecutorTypeSwitchMap.switchMap[type.ordinal()]) {
                case 1:
                case 2:
                    // One thread a processor; core threads may time out too, so idle threads end
                    // after 6 seconds and none are kept while there is no work.
                    threadPoolExecutor = new ThreadPoolExecutor(availableProcessors, availableProcessors, 6L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(), new RejectedTaskHandler());
                    threadPoolExecutor.allowCoreThreadTimeOut(true);
                    break;
                default:
                    // With a core size of 0 and an unbounded queue, this pool runs at most one
                    // thread. Tasks run one at a time in queue order, and the thread exits after
                    // 60 idle seconds.
                    threadPoolExecutor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(), new RejectedTaskHandler());
                    break;
            }
            hashMap.put(type, new ManagedExecutor(threadPoolExecutor));
        }
        // Every ExecutorType has an entry by this point, so a lookup returns null only for a null
        // type.
        executors = Collections.unmodifiableMap(hashMap);
    }

    public static synchronized ManagedExecutor getExecutor(ExecutorType type) {
        return (ManagedExecutor) executors.get(type);
    }
}
