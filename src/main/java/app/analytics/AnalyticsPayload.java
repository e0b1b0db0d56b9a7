package app.analytics;

/**
 * The payload of an AnalyticsEvent.
 */
public class AnalyticsPayload extends AppEvent {
}
