/** Stand-in for the OneSignal SDK's log level enum (obfuscated u3). */
package com.onesignal;

public enum u3 {
    NONE,
    VERBOSE
}
