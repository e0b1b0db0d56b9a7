/*
 * Timed event over a SessionPayload that reports the SESSION_ID kind; create builds the payload
 * from id, time, elapsed and code, in that order.
 */
package app.analytics;

public final class SessionIdEvent extends TimedEvent {

    public SessionIdEvent(SessionPayload payload) {
        super(payload);
    }

    public static SessionIdEvent create(long id, long time, long elapsed, int code) {
        return new SessionIdEvent(new SessionPayload(id, time, elapsed, code));
    }

    @Override
    public final EventKind buildReport() {
        return EventKind.SESSION_ID;
    }
}
