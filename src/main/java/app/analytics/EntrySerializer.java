/*
 * Writes and reads a list of names as an unsigned 16-bit count followed by one modified-UTF-8
 * string per name, which is the layout of the new sender index files. encode wraps failures in
 * UncheckedIOException, while decode lets IOException through to the caller.
 */
package app.analytics;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A Codec for a list of IndexEntry: an unsigned 16-bit count, then each name as UTF.
 */
public class EntrySerializer implements Codec {
    public final int kind;

    public EntrySerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(OutputStream outputStream, Object object) {
        try {
            DataOutputStream out = new NoCloseDataOutput(outputStream, kind);
            List<IndexEntry> entries = (List<IndexEntry>) object;
            // writeShort keeps only the low 16 bits, so a list of 65536 entries would read back
            // with a count of 0.
            out.writeShort(entries.size());
            for (IndexEntry entry : entries) {
                out.writeUTF(entry.name);
            }
            // Pushes the written bytes through; the caller's stream is not closed here.
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Object decode(InputStream inputStream) throws IOException {
        DataInputStream in = new DataReader(inputStream, kind);
        int n = in.readUnsignedShort();
        ArrayList entries = new ArrayList(n);
        for (int i = 0; i < n; i++) {
            entries.add(new IndexEntry(in.readUTF()));
        }
        return entries;
    }
}
