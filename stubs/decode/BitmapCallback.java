/** Stand-in for the image-loading library's decode callbacks: told when a bitmap is decoded. */
package decode;

import android.graphics.Bitmap;
import bitmap.BitmapStore;

public interface BitmapCallback {
    void onBitmapDecoded(Bitmap bitmap, BitmapStore store);
}
