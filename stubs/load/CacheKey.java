/** Stand-in for the image-loading library's cache key. */
package load;

public interface CacheKey {
}
