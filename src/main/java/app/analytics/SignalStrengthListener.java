/*
 * Forwards signal-strength changes to NetworkTracker, throttled to one report per hour.
 */
package app.analytics;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.text.format.DateUtils;

public final class SignalStrengthListener extends PhoneStateListener {
    public final NetworkTracker tracker;
    public long lastReportMillis;

    public SignalStrengthListener(NetworkTracker networkTracker) {
        this.tracker = networkTracker;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        long currentTimeMillis = System.currentTimeMillis();
        // lastReportMillis starts at 0, so the first change always exceeds the hour and is
        // reported.
        long elapsedMillis = currentTimeMillis - lastReportMillis;
        // Report at most once per hour
        if ((elapsedMillis) > DateUtils.HOUR_IN_MILLIS) {
            // Only reported changes move the mark; a change 30 minutes after a report is dropped
            // and does not restart the hour.
            lastReportMillis = currentTimeMillis;
            NetworkTracker.reportSignalStrength(tracker, signalStrength);
        }
    }
}
