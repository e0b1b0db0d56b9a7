/*
 * Small lookups for enums kept as ints.
 */
package app.analytics;

/**
 * Enum helper of the analytics code.
 */
public final class IntEnums {
    // The ten session state values.
    public static int[] sessionStateValues() {
        return EnumSupport.values(10);
    }

    // The name of an EventDispatcher.dispatch result (1, 2 or 3).
    public static String dispatchResultName(int result) {
        // Result 1 gives HANDLED and 3 gives QUEUED; any other value throws
        // ArrayIndexOutOfBoundsException.
        return new String[] {"HANDLED", "DROPPED", "QUEUED"}[result - 1];
    }
}
