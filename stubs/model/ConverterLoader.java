/** Stand-in for the image-loading library's byte-array loader: turns bytes into data with its converter. */
package model;

import cache.StreamConverter;

public class ConverterLoader implements DataLoader {
    public final StreamConverter converter;

    public ConverterLoader(StreamConverter converter, int kind) {
        this.converter = converter;
    }
}
