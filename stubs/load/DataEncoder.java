/** Stand-in for the image-loading library's data encoder: writes data to a file. */
package load;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object data, File file, LoadOptions options);
}
