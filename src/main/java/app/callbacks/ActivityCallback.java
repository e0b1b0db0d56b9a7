package app.callbacks;

/**
 * Marker for objects that hold a screen; it declares no members.
 */
public interface ActivityCallback {
}
