/*
 * Chains dispatchers to a parent. start runs onStart and then starts the parent. dispatch queues
 * an event, hands it to handle, or refuses it, depending on the current state. dispatchToParent
 * forwards events upward, and measure defers to the parent when one exists.
 */
package app.analytics;

import app.tasks.CompletionCallback;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EventDispatcher extends TaskQueue implements SizeProvider {
    public static final int MAX_PENDING;
    public final SizeProvider parent;
    public final ConcurrentLinkedQueue pending;
    /**
     * Set to 1 then 2 during construction and to 3 when start begins; dispatch maps it through
     * StateTable.values, so it must stay between 1 and that table's length.
     */
    public volatile int state;
    public CompletionCallback callback;

    static {
        MAX_PENDING = 0;
    }

    public EventDispatcher(EventDispatcher eventDispatcher) {
        super(ExecutorRegistry.getExecutor(ExecutorType.CORE));
        this.state = 1;
        this.parent = eventDispatcher;
        this.pending = new ConcurrentLinkedQueue();
        this.state = 2;
    }

    @Override
    public int measure(Target object) {
        if (parent != null) {
            return parent.measure(object);
        }

        return 2;
    }

    public void onStart() {
    }

    public abstract void handle(TimedEvent appEvent);

    public final void start(CompletionCallback runnable) {
        this.state = 3;
        this.callback = runnable;
        this.onStart();
        // With a parent, this method returns after starting it, so it neither runs the given
        // callback nor sets state 4 itself.
        if (parent != null) {
            CompletionCallback parentCallback = new CompletionCallback(this);

            ((EventDispatcher) parent).start(parentCallback);

            return;
        }
        if (runnable != null) {
            runnable.complete();
        }
        this.state = 4;
    }

    public final int dispatch(TimedEvent appEvent) {
        int result;
        switch (StateTable.values[this.state - 1]) {
            case 3:
            // Mapped states 3 and 4 queue the event in pending and return 3; mapped 5 handles it
            // at once and returns 1; anything else returns 2 without keeping it.
            case 4: {
                this.pending.add(appEvent);
                appEvent.toJsonString();
                result = 3;
                break;
            }
            case 5: {
                this.handle(appEvent);
                result = 1;
                break;
            }
            default: {
                result = 2;
                break;
            }
        }

        return result;
    }

    public final void dispatchToParent(TimedEvent event) {
        if (parent != null) {
            int result = ((EventDispatcher) parent).dispatch(event);
            Objects.toString(parent);
            IntEnums.dispatchResultName(result);
        }
    }
}
