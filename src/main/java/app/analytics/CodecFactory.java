/*
 * Maps a version number to the Codec that reads and writes that format.
 */
package app.analytics;

/**
 * Makes the Codec for a version.
 */
public interface CodecFactory {
    Codec create(int version);
}
