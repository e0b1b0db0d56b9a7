/** Stand-in for the DataTransport SDK's schedule callback: told once a schedule attempt is over. */
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void b();
}
