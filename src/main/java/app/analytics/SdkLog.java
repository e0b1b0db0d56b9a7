package app.analytics;

/**
 * The analytics log, as named by the sender code.
 */
public final class SdkLog extends AgentLog {
}
