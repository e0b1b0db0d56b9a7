/*
 * Keys that pick which ExecutorRegistry executor a queue uses.
 */
package app.analytics;

/**
 * The executors of the ExecutorRegistry.
 */
public enum ExecutorType {
    PUBLIC_API,
    CORE
}
