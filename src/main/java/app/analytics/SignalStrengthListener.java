package app.analytics;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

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
        // lastReportMillis starts at 0, so the first callback always reports.
        long elapsedMillis = currentTimeMillis - lastReportMillis;
        int networkMode = NetworkTracker.networkMode;
        // Report at most once per hour
        if ((elapsedMillis) > 3600000L) {
            // The timestamp is updated before reporting, so the next hour is counted from this
            // report.
            lastReportMillis = currentTimeMillis;
            NetworkTracker.reportSignalStrength(tracker, signalStrength);
        }
    }
}
