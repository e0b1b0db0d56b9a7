/*
 * A value pair naming a file by its folder and its name, both kept as given.
 */
package app.analytics;

/**
 * A file given by its folder and its name.
 */
public final class FileLocation {
    public final String directory;
    public final String name;

    public FileLocation(String directory, String name) {
        this.directory = directory;
        this.name = name;
    }
}
