/*
 * SessionStateSwitchMap indexes these by ordinal: 0, 1 and 2.
 */
package app.analytics;

/**
 * Whether the app is seen in the foreground, in the background, or not yet known.
 */
public enum SessionState {
    UNKNOWN,
    FOREGROUND,
    BACKGROUND
}
