package androidx.activity.result;

import java.util.HashMap;

/**
 * Map helper of the analytics code.
 */
public final class d_2 {
    public static HashMap r(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
