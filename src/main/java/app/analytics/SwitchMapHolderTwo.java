package app.analytics;

public abstract class SwitchMapHolderTwo {
    /**
     * Only ordinals 1 and 2 map to cases. Every other state reads 0.
     */
    public static final int[] $SwitchMap$n3$SessionState = new int[SessionState.values().length];

    static {
        try {
            $SwitchMap$n3$SessionState[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$n3$SessionState[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
