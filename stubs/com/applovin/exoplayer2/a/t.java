/**
 * Stand-in for a merged-lambda class of the bundled DataTransport runtime: the critical section
 * that persists a decorated event into the scheduler's store. kind picks the merged body; only
 * kind 3 (persist) is ever given.
 */
package com.applovin.exoplayer2.a;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import java.util.ArrayList;

public final class t implements Runnable {
    private final DefaultScheduler scheduler;
    private final TransportContext context;
    private final EventInternal event;

    public t(DefaultScheduler scheduler, TransportContext context, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.store.computeIfAbsent(context, k -> new ArrayList<>()).add(event);
    }
}
