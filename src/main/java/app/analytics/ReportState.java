/*
 * Holds the fixed table of report state codes one through five.
 */
package app.analytics;

public abstract class ReportState {
    public static final int[] STATE_VALUES;

    protected ReportState() {
    }

    static {
        STATE_VALUES = new int[] {1, 2, 3, 4, 5};
    }
}
