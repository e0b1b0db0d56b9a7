/*
 * An LRU map: access ordering moves each entry that is read or written to the end.
 */
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most maxSize entries, dropping the least recently used.
 */
public final class SizedCache extends LinkedHashMap {
    public final int maxSize;

    public SizedCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // With maxSize 9, the tenth distinct put drops the least recently used entry to get back
        // to nine.
        return size() > maxSize;
    }
}
