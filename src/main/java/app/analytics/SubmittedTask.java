package app.analytics;

/**
 * A KeyedTask handed to KeyedExecutor.submit.
 */
public abstract class SubmittedTask extends KeyedTask {
}
