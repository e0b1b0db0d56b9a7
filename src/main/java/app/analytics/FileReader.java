/*
 * Persists a single value in one file. write encodes the value through the Codec over the whole
 * file, and read decodes the whole file back with the same Codec, so both sides need matching
 * codecs.
 */
package app.analytics;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Keeps one value in a file through a Codec; the file holds only the codec's bytes. Made with just
 * a version, it has no file and reads nothing.
 */
public final class FileReader {
    public final File file;
    public final Codec codec;

    public FileReader(int version) {
        // Has no file and no codec, so read always returns null.
        this(null, null, version, null);
    }

    public FileReader(File file, String prefix, int version, Codec codec) {
        this.file = file;
        this.codec = codec;
    }

    // A failed write is logged, not thrown.
    public void write(Object value) {
        // FileOutputStream truncates the file first, so a failed encode leaves the file empty or
        // partial.
        try (FileOutputStream out = new FileOutputStream(file)) {
            codec.encode(out, value);
        } catch (IOException | UncheckedIOException e) {
            AgentLog.log(Log.ERROR, "Cannot write " + file.getName());
        }
    }

    // Null when there is no file or it cannot be read.
    public Object read() {
        if (file == null || !file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return codec.decode(in);
        } catch (IOException e) {
            return null;
        }
    }
}
