/** Stand-in for the image-loading library's byte converter; kind picks the data it makes. */
package cache;

public class StreamConverter {
    public final int kind;

    public StreamConverter(Object owner, int kind) {
        this.kind = kind;
    }
}
