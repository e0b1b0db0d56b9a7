/*
 * An immutable pair of counters, a session count and an event count, fixed at construction.
 */
package app.analytics;

/**
 * Saved session counters that StateChangeTask puts back into the SessionTimer.
 */
public final class SessionSnapshot {
    public final long sessionCount;
    public final long eventCount;

    public SessionSnapshot(long sessionCount, long eventCount) {
        this.sessionCount = sessionCount;
        this.eventCount = eventCount;
    }
}
