/** Stand-in for the image-loading library's load options. */
package load;

public class LoadOptions {
}
