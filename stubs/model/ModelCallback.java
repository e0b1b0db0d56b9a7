/** Stand-in for an image-loading library callback role with no method of its own. */
package model;

public interface ModelCallback {
}
