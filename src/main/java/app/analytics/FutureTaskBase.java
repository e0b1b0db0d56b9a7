/*
 * A FutureTask over a Runnable whose result is always null, carrying a TaskCallback that
 * subclasses use to report completion.
 */
package app.analytics;

import java.util.concurrent.FutureTask;

/**
 * A FutureTask that keeps the callback its subclass tells when it is done.
 */
public abstract class FutureTaskBase extends FutureTask<Object> {
    public final TaskCallback callback;

    public FutureTaskBase(TaskCallback callback, Runnable runnable) {
        super(runnable, null);
        this.callback = callback;
    }
}
