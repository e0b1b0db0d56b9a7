/** Stand-in for the image-loading library's loaders that turn a model into the one an inner loader takes. */
package model;

public class WrappingLoader implements DataLoader {
    public final DataLoader inner;
    public final int kind;

    public WrappingLoader(DataLoader inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }
}
