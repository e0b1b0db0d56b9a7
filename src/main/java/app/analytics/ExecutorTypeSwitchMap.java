/*
 * Maps each ExecutorType ordinal to a switch case number. The array starts all zero, and only the
 * PUBLIC_API slot is set.
 */
package app.analytics;

/**
 * Switch map of ExecutorType for ExecutorRegistry: only PUBLIC_API maps to case 1 (a pool of
 * threads); CORE reads 0 (one worker).
 */
public abstract class ExecutorTypeSwitchMap {
    public static final int[] switchMap = new int[ExecutorType.values().length];

    static {
        try {
            switchMap[ExecutorType.PUBLIC_API.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
