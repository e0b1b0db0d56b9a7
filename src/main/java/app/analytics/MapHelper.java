/*
 * Builds a new mutable HashMap with one key and one value; a null value is kept.
 */
package app.analytics;

import java.util.HashMap;

/**
 * Map helper of the analytics code.
 */
public final class MapHelper {
    public static HashMap singleEntry(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
