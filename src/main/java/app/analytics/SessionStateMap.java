/*
 * An array with one slot per session-state value. Slots 1, 8 and 9 hold 1, 2 and 3, and every
 * other slot stays 0.
 */
package app.analytics;

public abstract class SessionStateMap {
    public static final int[] switchMap = new int[IntEnums.sessionStateValues().length];

    static {
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[8] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[9] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
