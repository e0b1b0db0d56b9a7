package app.analytics;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AppHelpers;

public final class EventLogger extends TaskQueue {
    public static EventLogger instance = null;

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public EventLogger() {
        super(ExecutorRegistry.getExecutor(ExecutorType.PUBLIC_API));
        new ArrayList();
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static synchronized EventLogger getInstance() {
        EventLogger logger = instance;
        if (logger == null) {
            logger = new EventLogger();
            instance = logger;
        }

        return logger;
    }

    public final int logEvent(String eventName, HashMap paramMap, boolean timedEvent, boolean removeOldestOnError) {
        // Before initialization, every call returns 1 and nothing is queued.
        if (!initialized.get()) {
            AgentLog.log(Log.VERBOSE, "Invalid call to logEvent. Flurry is not initialized");
            return 1;
        }
        // A name that trimmedName reduces to an empty string is rejected with result 1.
        if (AppHelpers.trimmedName(eventName).length() == 0) {
            return 1;
        }

        // Both times are taken at call time, so the recorded time does not depend on when the
        // queued task runs.
        long timestampMillis = System.currentTimeMillis();
        long monotonicMillis = SystemClock.elapsedRealtime();

        // The parameters are copied, so later changes to the caller's map do not reach the queued
        // event.
        HashMap params = new HashMap();

        if (paramMap != null) {
            params.putAll(paramMap);
        }

        // More than 10 parameters is reported with a distinct result, but the event is still logged
        int result = params.size() > 10 ? 4 : 2;
        executeOrEnqueue(new LogEventTask(eventName, params, timedEvent, removeOldestOnError, timestampMillis, monotonicMillis));
        return result;
    }
}
