/*
 * A plain DataInputStream subclass through which the codecs read their binary formats.
 */
package app.analytics;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * A DataInputStream for the codecs. The int parameter is not used.
 */
public class DataReader extends DataInputStream {
    public DataReader(InputStream in, int ignored) {
        super(in);
    }
}
