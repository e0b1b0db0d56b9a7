/*
 * Two report kinds, each usable as a ReportPayload.
 */
package app.analytics;

/**
 * The kinds a TimedEvent reports as.
 */
public enum EventKind implements ReportPayload {
    ANALYTICS_EVENT,
    SESSION_ID
}
