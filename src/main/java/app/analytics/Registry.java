/*
 * A BaseState whose addListener passes a ChangeListener straight to observe.
 */
package app.analytics;

/**
 * The app lifecycle manager: a state that listeners register on.
 */
public class Registry extends BaseState {
    public final void addListener(ChangeListener listener) {
        observe(listener);
    }
}
