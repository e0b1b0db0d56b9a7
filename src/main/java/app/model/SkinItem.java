/*
 * Gson fills name and url from JSON. Two items with equal name and url count as the same
 * favourite, which is what contains relies on, and either field may be null because Objects.equals
 * and Objects.hash accept null.
 */
package app.model;

import java.util.Objects;

/**
 * One skin: its name and the URL its file downloads from. Favourites are saved as JSON and read
 * back as new objects, so equals and hashCode compare the fields. toString is the name the lists
 * show.
 */
public class SkinItem {
    public String name;
    public String url;

    @Override
    public boolean equals(Object o) {
        return o instanceof SkinItem && Objects.equals(name, ((SkinItem) o).name)
                && Objects.equals(url, ((SkinItem) o).url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url);
    }

    @Override
    public String toString() {
        return name;
    }
}
