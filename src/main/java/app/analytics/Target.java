package app.analytics;

/**
 * What a SizeProvider measures.
 */
public interface Target {
}
