/** Stand-in for the image-loading library's resource encoder: writes a resource to a file. */
package load;

import java.io.File;

public interface FileEncoder {
    boolean encodeToFile(Object resource, File file, LoadOptions options);

    int getEncodeStrategy(LoadOptions options);
}
