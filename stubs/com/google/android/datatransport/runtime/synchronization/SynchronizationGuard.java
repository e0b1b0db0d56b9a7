/** Stand-in for the DataTransport SDK's synchronization guard: runs one critical section at a time. */
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationGuard {
    /**
     * The real guard is an interface that takes a critical section returning a value.
     */
    public synchronized void runCriticalSection(Runnable criticalSection) {
        criticalSection.run();
    }
}
