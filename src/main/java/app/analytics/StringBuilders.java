/*
 * builderOf returns a new builder holding first followed by second.
 */
package app.analytics;

/**
 * StringBuilder helper.
 */
public final class StringBuilders {
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
