/** Stand-in for the image-loading library's resource: holds a loaded value. */
package resource;

public interface ResourceHolder {
    Object get();
}
