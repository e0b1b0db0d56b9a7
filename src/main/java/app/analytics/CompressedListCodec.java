/*
 * Wraps another codec in one of two framings chosen by mode. Mode 0 runs the delegate through gzip
 * compression. Any other mode writes a list as an int count, then each element encoded by the
 * delegate in turn. Encode and decode must use the same mode, since neither framing is tagged in
 * the stream.
 */
package app.analytics;

import app.codec.PayloadCodec;
import app.core.AppHelpers;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CompressedListCodec implements Codec {
    public final Codec delegate;
    /**
     * 0 selects gzip framing; every other value selects the counted list framing.
     */
    public final int mode;

    public CompressedListCodec(MultiTypeCodec multiTypeCodec, int mode) {
        this.mode = mode;
        this.delegate = multiTypeCodec;
    }

    public CompressedListCodec(PayloadCodec payloadCodec) {
        this.mode = 0;
        this.delegate = payloadCodec;
    }

    @Override
    public final void encode(OutputStream outputStream, Object object) {
        try {
            Codec codec = this.delegate;
            switch (mode) {
                case 0: {
                    GZIPOutputStream gZIPOutputStream = null;

                    try {
                        gZIPOutputStream = new GZIPOutputStream(outputStream);

                        // With a null codec or object nothing reaches the compressor, so the
                        // output is an empty gzip stream.
                        if (codec != null && object != null) {

                            codec.encode(gZIPOutputStream, object);

                        }
                    } finally {
                        // Closing the gzip stream writes its trailer and also closes the caller's
                        // outputStream.
                        AppHelpers.closeQuietly(gZIPOutputStream);
                    }
                    break;
                }
                default: {
                    List list = (List) object;
                    DataOutputStream dataWriter = new NoCloseDataOutput(outputStream, 3);
                    int n;
                    if (list != null) {
                        n = list.size();
                    } else {
                        // A null list is written as count 0 with no elements.
                        n = 0;
                    }
                    dataWriter.writeInt(n);

                    for (int i = 0; i < n; i++) {

                        codec.encode(outputStream, list.get(i));

                    }
                    dataWriter.flush();
                    break;
                }
            }
        } catch (Throwable t) {
            // Checked exceptions such as IOException leave unwrapped even though encode declares
            // none.
            throw sneakyThrow(t);
        }

    }

    @Override
    public final Object decode(InputStream inputStream) throws IOException {
        int n;
        Codec codec = this.delegate;
        switch (mode) {
            case 0: {
                GZIPInputStream gZIPInputStream = null;

                try {
                    gZIPInputStream = new GZIPInputStream(inputStream);

                    Object object = null;

                    // A null delegate yields null once the gzip header has been read.
                    if (codec != null)

                        object = codec.decode(gZIPInputStream);

                    return object;
                } finally {
                    AppHelpers.closeQuietly(gZIPInputStream);
                }
            }
            default: {
                // The count must match what encode wrote; a negative count makes the ArrayList
                // constructor throw.
                n = new DataReader(inputStream, 3).readInt();
                ArrayList arrayList = new ArrayList(n);
                for (int i = 0; i < n; i++) {
                    Object object = codec.decode(inputStream);
                    // A delegate returning null before the count is reached is treated as a
                    // truncated stream.
                    if (object == null) {
                        throw new IOException("Missing record.");
                    }

                    arrayList.add(object);

                }
                return arrayList;
            }
        }
    }

    /** Rethrows a checked exception through a method that does not declare it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
