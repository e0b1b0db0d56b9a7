/*
 * A DataReader subclass that adds nothing, used as the record reader type.
 */
package app.analytics;

import java.io.InputStream;

/**
 * The DataReader MultiCallbackHandler reads records with.
 */
public final class RecordInputStream extends DataReader {
    public RecordInputStream(InputStream in, int ignored) {
        super(in, ignored);
    }
}
