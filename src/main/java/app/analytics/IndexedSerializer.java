/*
 * An EntrySerializer with the version passed through as its kind.
 */
package app.analytics;

/**
 * The index codec MultiCallbackHandler.create gives for a version.
 */
public final class IndexedSerializer extends EntrySerializer {
    public IndexedSerializer(int version) {
        super(version);
    }
}
