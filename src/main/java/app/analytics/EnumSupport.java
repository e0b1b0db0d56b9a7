/*
 * Builds the int values of an enum kept as ints. For count 3 it returns {1, 2, 3}, and for count 0
 * an empty array.
 */
package app.analytics;

/**
 * Enum helper of the analytics code: the values of an enum kept as ints are 1 to count.
 */
public final class EnumSupport {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
