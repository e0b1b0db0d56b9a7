/**
 * Stand-in for the DataTransport SDK's schedule callback: told once a schedule attempt is over. Its
 * callers hand it no error, so this stand-in's onSchedule takes none.
 */
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule();
}
