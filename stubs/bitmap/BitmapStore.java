/** Stand-in for the image-loading library's bitmap pool. */
package bitmap;

public interface BitmapStore {
}
