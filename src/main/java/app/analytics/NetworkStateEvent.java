/*
 * An immutable snapshot of the network as one event: connection type and status, mobile and Wi-Fi
 * details, signal strength, APN, IP address, cell id and country code, each fixed when built.
 */
package app.analytics;

import android.telephony.SignalStrength;

/**
 * The network state a NetworkTracker publishes.
 */
public final class NetworkStateEvent extends ActivityStateEvent {
    public final int networkType;
    public final boolean connected;
    public final String mobileInfo;
    public final String wifiInfo;
    /**
     * The Android SignalStrength object is held by reference, not copied.
     */
    public final SignalStrength signal;
    public final String apn;
    public final String ipAddress;
    public final int cellId;
    public final String countryCode;

    public NetworkStateEvent(int networkType, boolean connected, String mobileInfo, String wifiInfo, SignalStrength signal, String apn, String ipAddress, int cellId, String countryCode) {
        this.networkType = networkType;
        this.connected = connected;
        this.mobileInfo = mobileInfo;
        this.wifiInfo = wifiInfo;
        this.signal = signal;
        this.apn = apn;
        this.ipAddress = ipAddress;
        this.cellId = cellId;
        this.countryCode = countryCode;
    }
}
