/*
 * Contract for writing an object to a byte stream and reading one back.
 */
package app.analytics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Codec {
    public void encode(OutputStream outputStream, Object object);

    public Object decode(InputStream inputStream) throws IOException;
}
