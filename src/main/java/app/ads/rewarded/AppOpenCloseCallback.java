/*
 * onComplete is the only required method; onAdClosed forwards to it unless it is overridden.
 */
package app.ads.rewarded;

/**
 * Told when the app-open ad is done with: closed, failed to show or failed to load.
 */
public interface AppOpenCloseCallback {
    void onComplete();

    default void onAdClosed() {
        onComplete();
    }
}
