/*
 * publish returns before any sink runs: it only posts one DispatchTask per sink, and the code 3 or
 * 2 tells the task which sink method to call. Because the tasks share one queue, every sink sees
 * events in publish order.
 */
package app.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A queue on the CORE executor that keeps its sinks and hands each published event to every one of
 * them, each as a task on the queue, so they see the events in order.
 */
public abstract class BaseState extends TaskQueue {
    /**
     * Copy-on-write lets observe run while publish is looping, but a sink added during a publish
     * misses that event.
     */
    public final List<StateSink> sinks = new CopyOnWriteArrayList<>();

    public BaseState() {
        super(ExecutorRegistry.getExecutor(ExecutorType.CORE));
    }

    // A null sink registers nothing.
    public void observe(StateSink sink) {
        if (sink != null) {
            sinks.add(sink);
        }
    }

    // A StateChange goes to onStateChange, any other event to onActivityEvent.
    public final void publish(Object event) {
        for (StateSink sink : sinks) {
            post(new DispatchTask(this, sink, event, event instanceof StateChange ? 3 : 2));
        }
    }

    /**
     * Does the same as publish, for callers that hold a StateChangeEvent.
     */
    public final void process(StateChangeEvent event) {
        publish(event);
    }
}
