/*
 * An array with one slot for each value returned by EnumSupport.values(5). Slots 1 to 4 hold 1 to
 * 4 and slot 0 holds 5. Any further slots stay 0.
 */
package app.analytics;

public abstract class SwitchMapHolder {
    public static final int[] switchMap = new int[EnumSupport.values(5).length];

    static {
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[4] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[0] = 5;
        } catch (NoSuchFieldError unused) {
        }
    }
}
