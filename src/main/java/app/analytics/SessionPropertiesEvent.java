/*
 * A session event whose payload and JSON key depend on kind. Kind 0 nests maps of properties under
 * fl.session.property, and kind 1 writes device properties. Kind 2 writes a referrer map of string
 * lists, and the string constructor's kind 3 writes a timezone value. toJson extends the base
 * AppEvent JSON with that one extra field.
 */
package app.analytics;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.rewarded.OpenAdState;

public final class SessionPropertiesEvent extends AppEvent {
    public final int kind;
    public final Object value;

    public SessionPropertiesEvent(String string) {
        this.kind = 3;
        // A null string is kept as an empty one, which toJson then skips.
        if ((string) == null) {
            string = "";
        }

        this.value = string;
    }

    public SessionPropertiesEvent(Map map, int kind) {
        this.kind = kind;
        // Kind 2 keeps the caller's map itself, so later changes to it show up in the JSON; every
        // other kind copies it into a new HashMap.
        if ((kind) != 1) {
            if ((kind) != 2) {
                this.value = new HashMap(map);
                return;
            }
            this.value = map;
        } else {
            this.value = new HashMap(map);
            return;
        }
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        Object object = this.value;
        switch (kind) {
            case 0: {
                JSONObject json = super.toJson();
                Map map = (Map) object;
                JSONObject properties = new JSONObject();
                if (map != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        JSONObject propertyJson = new JSONObject();
                        // Each value of the outer map must itself be a map; its entries become the
                        // fields of one nested object.
                        for (Map.Entry innerEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                            propertyJson.put((String) innerEntry.getKey(), innerEntry.getValue());
                        }
                        properties.put((String) entry.getKey(), propertyJson);
                    }
                }
                json.put("fl.session.property", properties);
                return json;
            }
            case 1: {
                JSONObject json = super.toJson();
                json.put("fl.device.properties", OpenAdState.toJson((Map) object));
                return json;
            }
            case 2: {
                JSONObject json = super.toJson();
                JSONObject referrers = new JSONObject();
                for (Map.Entry entry : ((Map<String, List<String>>) object).entrySet()) {
                    JSONArray array = new JSONArray();

                    for (String string : (List<String>) entry.getValue()) {
                        // Null and empty strings are dropped, and a referrer whose list ends up
                        // empty is left out. For example, a: ["x", ""] and b: [""] give only a:
                        // ["x"]. If none remain, fl.referrer.map is omitted entirely.
                        if (!TextUtils.isEmpty(string)) {
                            array.put(string);
                        }
                    }

                    if (array.length() > 0) {
                        referrers.put((String) entry.getKey(), array);
                    }

                }

                if (referrers.length() > 0) {
                    json.put("fl.referrer.map", referrers);
                }
                return json;
            }
            default: {
                JSONObject json = super.toJson();
                String string = (String) object;
                if (!TextUtils.isEmpty(string)) {
                    json.put("fl.timezone.value", string);
                }
                return json;
            }
        }
    }
}
