/** Stand-in for the image-loading library's disk cache. */
package cache;

import engine.CacheWriter;
import java.io.File;
import load.CacheKey;

public interface DiskStore {
    void putCacheFile(CacheKey key, CacheWriter writer);

    File getCacheFile(CacheKey key);
}
