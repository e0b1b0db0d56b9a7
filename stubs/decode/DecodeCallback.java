/** Stand-in for an image-loading library decode callback role; holds the release step. */
package decode;

public interface DecodeCallback {
    void release();
}
