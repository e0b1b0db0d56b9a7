/*
 * Chains the start of nested dispatchers: complete passes on to the wrapped dispatcher's own
 * callback, then marks that dispatcher state 4.
 */
package app.tasks;

import app.analytics.EventDispatcher;

/**
 * Given to a parent dispatcher's start: once the parent has started, finishes starting the wrapped
 * one as a dispatcher without a parent would (its own callback, then state 4).
 */
public class CompletionCallback {
    public final EventDispatcher dispatcher;

    public CompletionCallback(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void complete() {
        // The recursion runs deeper callbacks first, so the innermost dispatcher reaches state 4
        // before the outer ones do.
        CompletionCallback callback = dispatcher.callback;
        if (callback != null) {
            callback.complete();
        }
        dispatcher.state = 4;
    }
}
