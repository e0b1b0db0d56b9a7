/** Stand-in for the DataTransport SDK's transport context: names the backend its events go to. */
package com.google.android.datatransport.runtime;

/**
 * Real contexts also carry extras and a priority.
 */
public class TransportContext {
    private final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }
}
