package app.analytics;

/**
 * What TimedEvent.buildReport says an event reports as.
 */
public interface ReportPayload {
}
