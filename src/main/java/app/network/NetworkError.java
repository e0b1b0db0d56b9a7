/*
 * Carries either an "HTTP <status>" message or the IOException that stopped the request.
 */
package app.network;

/**
 * A request that got no 2xx answer, or no answer at all.
 */
public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
