/*
 * Declares a single operation that measures a Target and returns an int.
 */
package app.analytics;

public interface SizeProvider {
    int measure(Target item);
}
