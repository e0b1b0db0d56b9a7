/** Stand-in for the image-loading library's pool factory: makes a new pooled instance. */
package pool;

public interface InstanceFactory {
    Object newInstance();
}
