/*
 * An analytics event that records an app state transition. Its JSON form adds the current and
 * previous state to whatever the base event writes.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStateEvent extends AppEvent {
    public final int previousState;
    public final int currentState;

    public AppStateEvent(int previous, int current) {
        // A negative input is stored as -1, so -7 becomes -1 while 0 and 3 are kept as given.
        this.previousState = previous < 0 ? -1 : previous;
        this.currentState = current < 0 ? -1 : current;
    }

    @Override // app.analytics.AppEvent
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.app.current.state", this.currentState);
        json.put("fl.app.previous.state", this.previousState);
        return json;
    }
}
