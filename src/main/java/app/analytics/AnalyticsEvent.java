/*
 * Timed event that carries an AnalyticsPayload and reports the ANALYTICS_EVENT kind; COUNTER is a
 * shared atomic integer starting at zero.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicInteger;

public final class AnalyticsEvent extends TimedEvent {

    public static final AtomicInteger COUNTER = new AtomicInteger(0);

    public AnalyticsEvent(AnalyticsPayload payload) {
        super(payload);
    }

    @Override
    public final EventKind buildReport() {
        return EventKind.ANALYTICS_EVENT;
    }
}
