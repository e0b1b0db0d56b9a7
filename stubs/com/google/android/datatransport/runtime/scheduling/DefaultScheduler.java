/** Stand-in for the DataTransport SDK's default scheduler: its backends, guard and event store. */
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The real scheduler persists events through its event store, not a plain map.
 */
public class DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger(DefaultScheduler.class.getName());
    public final BackendRegistry backendRegistry = new BackendRegistry();
    public final SynchronizationGuard guard = new SynchronizationGuard();
    // Persisted events per context.
    public final Map<TransportContext, List<EventInternal>> store = new HashMap<>();
}
