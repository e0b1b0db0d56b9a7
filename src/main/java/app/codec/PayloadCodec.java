/*
 * Frames a byte array as a four-byte big-endian length followed by the bytes, and reads that frame
 * back. Because encode and decode are exact inverses, one stream can carry several payloads in a
 * row.
 */
package app.codec;

import app.analytics.Codec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * A Codec for one byte-array payload: an int length, then the bytes.
 */
public final class PayloadCodec implements Codec {
    @Override
    public void encode(OutputStream outputStream, Object object) {
        byte[] bytes = (byte[]) object;
        try {
            DataOutputStream out = new DataOutputStream(outputStream);
            out.writeInt(bytes.length);
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            // encode declares no IOException, so a write failure leaves as an unchecked exception.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Object decode(InputStream inputStream) throws IOException {
        DataInputStream in = new DataInputStream(inputStream);
        byte[] bytes = new byte[in.readInt()];
        // Blocks until all length bytes arrive; a stream that ends early throws EOFException.
        in.readFully(bytes);
        return bytes;
    }
}
