/*
 * Runs one of four network-tracking jobs on a NetworkTracker, chosen by mode. Mode 0 registers a
 * connectivity callback and mode 1 a signal-strength listener, each created on the tracker once
 * and reused after. Mode 2 always posts the tracker's current state as a NetworkStateEvent. Any
 * other mode posts only when connectivity or network type changed or forceUpdate was set. Each
 * mode writes its results back into the tracker's fields.
 */
package app.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.core.AppEnvironment;
import app.network.NetworkChangeCallback;

public final class NetworkStateTask extends BaseTask {
    public final NetworkTracker tracker;
    public final int mode;

    public NetworkStateTask(NetworkTracker networkTracker, int mode) {
        this.mode = mode;
        this.tracker = networkTracker;
    }

    @Override
    public final void perform() {
        NetworkTracker networkTracker = this.tracker;
        switch (mode) {
            case 0: {
                Context context = AppEnvironment.context;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkRequest networkRequest = new NetworkRequest.Builder().build();
                // The callback is kept on the tracker so repeated registrations reuse one object.
                if (networkTracker.networkCallback == null) {
                    networkTracker.networkCallback = new NetworkChangeCallback(networkTracker, 2);
                }
                connectivityManager.registerNetworkCallback(networkRequest, networkTracker.networkCallback);
                break;
            }
            case 1: {
                // Looper.prepare throws if the running thread already has a looper, so this mode
                // needs a thread of its own. Preparing first also lets a listener built here
                // deliver its callbacks on this thread.
                Looper.prepare();

                Context context = AppEnvironment.context;
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (networkTracker.phoneListener == null) {
                    networkTracker.phoneListener = new SignalStrengthListener(networkTracker);
                }
                telephonyManager.listen(networkTracker.phoneListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                // loop blocks until the looper quits, so the break after it is reached only then.
                Looper.loop();
                break;
            }
            case 2: {
                networkTracker.connected = networkTracker.isConnected();
                networkTracker.networkType = NetworkTracker.networkType();
                NetworkStateEvent networkStateEvent = new NetworkStateEvent(networkTracker.networkType, networkTracker.connected, networkTracker.mobileInfo, networkTracker.wifiInfo, networkTracker.signal, networkTracker.apn, networkTracker.ipAddress, networkTracker.cellId, networkTracker.countryCode);
                networkTracker.postEvent(networkStateEvent);
                break;
            }
            default: {
                boolean connected = networkTracker.isConnected();
                int type = NetworkTracker.networkType();
                // For example, connected going from true to false with an unchanged type posts one
                // event; a second run with no change posts nothing.
                if ((networkTracker.connected != connected || networkTracker.networkType != type || networkTracker.forceUpdate)) {
                    networkTracker.connected = connected;
                    networkTracker.networkType = type;
                    // forceUpdate is cleared so a forced post happens only once.
                    networkTracker.forceUpdate = false;
                    networkTracker.postEvent(new NetworkStateEvent(NetworkTracker.networkType(), networkTracker.connected, networkTracker.mobileInfo, networkTracker.wifiInfo, networkTracker.signal, networkTracker.apn, networkTracker.ipAddress, networkTracker.cellId, networkTracker.countryCode));
                }
                break;
            }
        }
    }
}
