/*
 * A session event payload that adds the id, time, elapsed value and code to the JSON built by
 * AppEvent.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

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

    @Override // app.analytics.AppEvent
    public final JSONObject toJson() throws JSONException {
        // Starts from the base fields, so these four keys are added to whatever AppEvent put, and
        // can overwrite it.
        JSONObject json = super.toJson();
        json.put("fl.session.id", this.id);
        json.put("fl.session.time", this.time);
        json.put("fl.session.elapsed", this.elapsed);
        json.put("fl.session.code", this.code);
        return json;
    }
}
