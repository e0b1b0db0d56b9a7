/*
 * A future task that passes itself to its callback when done() is called. The runner is only
 * checked for null and is not kept.
 */
package app.analytics;

import java.util.Objects;

public final class TrackedFutureTask extends FutureTaskBase {
    public TrackedFutureTask(TaskRunner runner, TaskCallback callback, Runnable runnable) {
        super(callback, runnable);
        Objects.requireNonNull(runner);
    }

    @Override
    public final void done() {
        callback.onComplete(this);
    }
}
