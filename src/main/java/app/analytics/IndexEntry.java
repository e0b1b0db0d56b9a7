/*
 * An immutable holder for one name read from or written to an index file.
 */
package app.analytics;

/**
 * One name in a sender index file: a sender name or a block id.
 */
public final class IndexEntry {
    public final String name;

    public IndexEntry(String name) {
        this.name = name;
    }
}
