/*
 * An event carrying one int: kind 0 reports it as fl.error.count, any other kind as
 * fl.app.orientation.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionProperty extends AppEvent {
    public final int kind;
    public final int value;

    public SessionProperty(int value, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.value = value;
        } else {
            // Kind 1 clamps negatives to zero, so -3 is stored as 0.
            this.value = value < 0 ? 0 : value;
        }
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        int i = this.kind;
        switch (i) {
            case 0: {
                JSONObject json = super.toJson();
                json.put("fl.error.count", value);
                return json;
            }
            default: {
                JSONObject json = super.toJson();
                json.put("fl.app.orientation", value);
                return json;
            }
        }
    }
}
