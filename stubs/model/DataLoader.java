/** Stand-in for the image-loading library's model loader type: what a loader factory builds. */
package model;

public interface DataLoader {
}
