/*
 * Lazily created singleton holding session counters and properties, plus a helper that logs
 * foreground time as an event.
 */
package app.analytics;

import java.util.HashMap;

import app.core.AppHelpers;

public final class SessionTracker {
    public static SessionTracker instance;
    public final HashMap properties;
    public boolean started;
    public TimedEntry agent;
    public SessionConfig config;
    public long lastTimeMillis;
    public long totalTimeMillis;
    public int launchCount;
    public boolean firstRunDone;

    public SessionTracker() {
        this.started = false;
        this.lastTimeMillis = 0;
        this.totalTimeMillis = 0;
        this.launchCount = 0;
        this.firstRunDone = false;
        this.properties = new HashMap();
    }

    public static synchronized SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker();
        }

        return instance;
    }

    public static void logForegroundTime(long durationMillis, String key, String screenName) {
        // The event carries the screen name and the duration under the caller's key, written as
        // decimal milliseconds, so 1500 becomes "1500".
        HashMap hashMap = MapHelper.singleEntry("fl.current.screen", screenName);
        hashMap.put(key, Long.toString(durationMillis));
        EventLogger logger = EventLogger.getInstance();
        // Below API 16 nothing is logged. Otherwise logEvent's result is ignored, including its
        // rejection when logging is not initialized.
        if (AppHelpers.isAtLeastApi(16)) {
            logger.logEvent("Flurry.ForegroundTime", hashMap, false, false);
        }
    }
}
