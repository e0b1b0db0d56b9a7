/*
 * Forwards everything a watched state publishes to the owner's own sinks, so observers of the
 * owner also hear the watched state.
 */
package app.analytics;

/**
 * The sink an owner registers on another state: the owner publishes what it hears to its own
 * sinks. The kind tells which owner made it.
 */
public final class ChangeListener implements StateSink {
    public final BaseState owner;
    /**
     * Fixed at construction; SessionStore passes 0.
     */
    public final int kind;

    public ChangeListener(BaseState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityEvent(ActivityStateEvent event) {
        owner.publish(event);
    }

    @Override
    public void onStateChange(StateChange change) {
        owner.publish(change);
    }
}
