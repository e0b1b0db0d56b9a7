/** Stand-in for the image-loading library's ByteBuffer helpers: writes a whole buffer to a file. */
package util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class ByteBuffers {
    // Writes from 0 to the limit through a view, so the caller's position stays as it was.
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        ByteBuffer view = buffer.duplicate();
        view.rewind();
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            channel.write(view);
        }
    }
}
