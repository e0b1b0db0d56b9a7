/*
 * JsonFetchRequest hands the body, decoded as UTF-8, to onResponse as a String.
 */
package app.network;

/**
 * Receives the body of a finished request, on the main thread.
 */
public interface ResponseListener {
    void onResponse(Object response);
}
