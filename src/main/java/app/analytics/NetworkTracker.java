/*
 * Tracks the device network and hands each NetworkStateEvent to its sinks through publish. The
 * fields cache the last seen details. reportSignalStrength stores a new strength, raises
 * forceUpdate and posts a NetworkStateTask, so the change is published even if nothing else moved.
 * The static helpers ask the system ConnectivityManager for the active network on every call.
 */
package app.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import app.core.AppEnvironment;

/**
 * Keeps the last seen network state and publishes each new NetworkStateEvent to its sinks.
 */
public class NetworkTracker extends BaseState {
    public ConnectivityManager.NetworkCallback networkCallback;
    public PhoneStateListener phoneListener;
    public boolean connected;
    public int networkType;
    public boolean forceUpdate;
    public String mobileInfo;
    public String wifiInfo;
    public SignalStrength signal;
    public String apn;
    public String ipAddress;
    public int cellId;
    public String countryCode;

    static NetworkInfo activeNetwork() {
        // getActiveNetworkInfo gives null when no network is active, and both callers check for
        // that.
        return ((ConnectivityManager) AppEnvironment.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public boolean isConnected() {
        NetworkInfo info = activeNetwork();
        // A network that is present but not yet connected counts as not connected.
        return info != null && info.isConnected();
    }

    // The ConnectivityManager type of the active network, -1 when there is none.
    public static int networkType() {
        NetworkInfo info = activeNetwork();
        return info == null ? -1 : info.getType();
    }

    public final void postEvent(NetworkStateEvent event) {
        publish(event);
    }

    // Keeps the new strength and posts a refresh that publishes even without another change.
    public static void reportSignalStrength(NetworkTracker tracker, SignalStrength strength) {
        tracker.signal = strength;
        tracker.forceUpdate = true;
        tracker.post(new NetworkStateTask(tracker, 3));
    }
}
