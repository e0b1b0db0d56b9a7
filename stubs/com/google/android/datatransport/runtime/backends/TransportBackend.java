/** Stand-in for the DataTransport SDK's transport backend: decorates an event before it is stored. */
package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.EventInternal;

public interface TransportBackend {
    EventInternal decorate(EventInternal event);
}
