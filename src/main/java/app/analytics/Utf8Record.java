/*
 * A mutable holder for one decoded string, null until it is set.
 */
package app.analytics;

/**
 * One string record of MultiTypeCodec mode 3.
 */
public final class Utf8Record {
    public String value;
}
