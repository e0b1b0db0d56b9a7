package app.analytics;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * Closing this wrapper neither flushes nor closes the wrapped stream, so whoever owns that stream
 * must close it.
 */
public final class NoCloseDataOutput extends DataOutputStream {
    /**
     * The int parameter is not used.
     */
    public NoCloseDataOutput(OutputStream stream, int ignored) {
        super(stream);
    }

    // Leaves the underlying stream open.
    @Override // java.io.DataOutputStream, java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }
}
