/** Stand-in for the DataTransport SDK's internal event. */
package com.google.android.datatransport.runtime;

public class EventInternal {
}
