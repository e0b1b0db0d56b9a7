/** Stand-in for the image-loading library's loader that hands the model on as its own data. */
package model;

public class DirectLoader implements DataLoader {
    public DirectLoader(int kind) {
    }
}
