/** Stand-in for the image-loading library's ByteBuffer helpers as the buffer encoder calls them. */
package util;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class BufferFiles {
    public static void write(ByteBuffer buffer, File file) throws IOException {
        ByteBuffers.toFile(buffer, file);
    }
}
