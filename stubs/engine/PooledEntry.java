/** Stand-in for the image-loading library's pooled engine entry, made by an instance factory. */
package engine;

public class PooledEntry {
}
