/*
 * Turns SessionState ordinals into switch case numbers: FOREGROUND gives 1, BACKGROUND gives 2 and
 * UNKNOWN gives 0.
 */
package app.analytics;

public abstract class SessionStateSwitchMap {
    /**
     * Only ordinals 1 and 2 map to cases. Every other state reads 0.
     */
    public static final int[] switchMap = new int[SessionState.values().length];

    static {
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
