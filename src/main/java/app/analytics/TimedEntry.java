/*
 * Holds a keyed entry's path, its creation time, an attribute map and mutable fields for validity,
 * last use and size, which start as false and zero.
 */
package app.analytics;

import java.util.HashMap;

public final class TimedEntry {
    public final long createdNanos;
    public final String key;
    public final String path;
    public final HashMap attributes;
    public boolean valid;
    public long lastUsed;
    public long totalSize;

    public TimedEntry(String key, String path) {
        this.key = key;
        this.path = path;
        // nanoTime only measures elapsed time, not calendar time.
        this.createdNanos = System.nanoTime();
        this.attributes = new HashMap();
        this.valid = false;
        this.lastUsed = 0L;
        this.totalSize = 0L;
    }
}
