/** Stand-in for the image-loading library's URL loader: loads a URL through the image-URL stream loader. */
package model;

public class UrlStreamLoader implements DataLoader {
    public final DataLoader inner;

    public UrlStreamLoader(DataLoader inner) {
        this.inner = inner;
    }
}
