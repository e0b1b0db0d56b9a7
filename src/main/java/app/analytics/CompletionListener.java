/*
 * A single no-argument callback for when a timed event has been applied.
 */
package app.analytics;

/**
 * Told when a timed event has been applied.
 */
public interface CompletionListener {
    void onComplete();
}
