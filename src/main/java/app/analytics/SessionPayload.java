package app.analytics;

/**
 * The payload of a SessionIdEvent: the four values given to SessionIdEvent.create.
 */
public final class SessionPayload extends AppEvent {
    public final long id;
    public final long time;
    public final long elapsed;
    public final int code;

    public SessionPayload(long id, long time, long elapsed, int code) {
        this.id = id;
        this.time = time;
        this.elapsed = elapsed;
        this.code = code;
    }
}
