/*
 * Wraps an AppEvent with its creation time taken from both the wall clock and the monotonic
 * elapsed-realtime clock; subclasses build the report payload.
 */
package app.analytics;

import android.os.SystemClock;

import org.json.JSONException;

public abstract class TimedEvent {
    public final long startElapsedMillis;
    public final long startTimeMillis;
    public final AppEvent parent;
    public final boolean active;

    public TimedEvent(AppEvent appEvent) {
        this.startTimeMillis = System.currentTimeMillis();
        this.startElapsedMillis = SystemClock.elapsedRealtime();
        this.parent = appEvent;
        this.active = true;
    }

    public abstract ReportPayload buildReport();

    public final String toJsonString() {
        try {
            return this.parent.toJson().toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON failure is printed and yields an empty string instead of propagating.
            return "";
        }
    }
}
