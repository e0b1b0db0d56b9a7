/*
 * An immutable event pairing an enabled flag with a string value, both fixed when built.
 */
package app.analytics;

/**
 * What StateHolder.dispatchState publishes: the enabled flag and the value, if any.
 */
public final class StateSnapshot extends ActivityStateEvent {
    public final boolean enabled;
    public final String value;

    public StateSnapshot(boolean enabled, String value) {
        this.enabled = enabled;
        this.value = value;
    }
}
