/** Stand-in for the image-loading library's disk cache writer. */
package engine;

public interface CacheWriter {
}
