/*
 * A plain DataOutputStream subclass that writes straight through to the given stream.
 */
package app.analytics;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * The DataOutputStream MultiCallbackHandler writes records with. The int parameter is not used.
 */
public final class RecordOutputStream extends DataOutputStream {
    public RecordOutputStream(OutputStream out, int ignored) {
        super(out);
    }
}
