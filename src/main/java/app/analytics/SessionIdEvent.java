package app.analytics;

public final class SessionIdEvent extends TimedEvent {

    public SessionIdEvent(SessionPayload payload) {
        super(payload);
    }

    /**
     * Arguments are passed to SessionPayload unchanged, in the same order.
     */
    public static SessionIdEvent create(long j, long j2, long j3, int i) {
        return new SessionIdEvent(new SessionPayload(j, j2, j3, i));
    }

    @Override
    public final EventKind buildReport() {
        return EventKind.SESSION_ID;
    }
}
