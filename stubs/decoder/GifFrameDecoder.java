/** Stand-in for the image-loading library's GIF decoder: keeps the GIF's raw bytes. */
package decoder;

import java.nio.ByteBuffer;

public class GifFrameDecoder {
    public final ByteBuffer rawData;

    public GifFrameDecoder(ByteBuffer rawData) {
        this.rawData = rawData;
    }
}
