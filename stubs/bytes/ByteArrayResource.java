/** Stand-in for the image-loading library's byte-array resource. */
package bytes;

import resource.ResourceHolder;

public class ByteArrayResource implements ResourceHolder {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
