/** Stand-in for the image-loading library's image URL model; only its class names a loader key. */
package model;

public class ImageUrl {
}
