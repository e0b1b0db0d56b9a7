/*
 * Handles the system's network-gained and network-lost callbacks the same way. Both post a fresh
 * NetworkStateTask carrying the stored tracker and mode to that tracker; nothing here tells a gain
 * from a loss.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.analytics.NetworkStateTask;
import app.analytics.NetworkTracker;

/**
 * Runs a NetworkStateTask of the given mode on the tracker when a network comes or goes.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkTracker tracker;
    public final int mode;

    public NetworkChangeCallback(NetworkTracker tracker, int mode) {
        this.tracker = tracker;
        this.mode = mode;
    }

    @Override
    public void onAvailable(Network network) {
        tracker.post(new NetworkStateTask(tracker, mode));
    }

    @Override
    public void onLost(Network network) {
        tracker.post(new NetworkStateTask(tracker, mode));
    }
}
