/*
 * Re-exposes the inherited STATE_VALUES array under the name values; it is the same array object.
 */
package app.analytics;

/**
 * The dispatch state codes of EventDispatcher: the ReportState table.
 */
public abstract class StateTable extends ReportState {
    public static final int[] values = STATE_VALUES;
}
