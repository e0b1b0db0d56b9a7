/*
 * JsonFetchRequest posts each HTTP or IO failure to onError.
 */
package app.network;

/**
 * Receives the failure of a request, on the main thread.
 */
public interface ErrorListener {
    void onError(NetworkError error);
}
