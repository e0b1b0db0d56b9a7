/*
 * A session state that follows an app tracker: it registers a ChangeListener on the tracker, so
 * whatever the tracker publishes is republished to this store's sinks. It also holds a timer cache
 * of at most 9 entries, an event queue FileReader with no file, a listener registry and the
 * current Session.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionStore extends BaseState {
    public final SizedCache timers;
    public final FileReader eventQueue;
    public final ListenerRegistry listeners;
    public Session session;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public SessionStore(StateTracker appTracker) {
        ChangeListener changeListener = new ChangeListener(this, 0);
        this.timers = new SizedCache(9);
        this.eventQueue = new FileReader(18);
        this.listeners = new ListenerRegistry();
        this.session = new Session();
        // Registration comes last, once every field is assigned, so a callback reaching this
        // object through the tracker finds them set.
        appTracker.observe(changeListener);
    }

    @Override // app.analytics.BaseState
    public final void observe(StateSink sink) {
        super.observe(sink);
    }
}
