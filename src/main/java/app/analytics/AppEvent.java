/*
 * toJson builds a new JSONObject on each call, so keys added to one result never appear in
 * another.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the event payloads: its JSON is an empty object, to which subclasses add their "fl." keys.
 */
public class AppEvent {
    public JSONObject toJson() throws JSONException {
        return new JSONObject();
    }
}
