/** Stand-in for the image-loading library's resource transcoder. */
package transcode;

import load.LoadOptions;
import resource.ResourceHolder;

public interface Transcoder {
    ResourceHolder transcode(ResourceHolder resource, LoadOptions options);
}
