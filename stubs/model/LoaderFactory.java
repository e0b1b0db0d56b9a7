/** Stand-in for the image-loading library's loader factory: builds a loader from the registry. */
package model;

public interface LoaderFactory {
    DataLoader buildLoader(LoaderRegistry registry);
}
