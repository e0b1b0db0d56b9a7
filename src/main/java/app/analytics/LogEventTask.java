/*
 * When performed, writes the event name and its parameter map, in the map's toString form, to the
 * debug log.
 */
package app.analytics;

import android.util.Log;

import java.util.HashMap;

/**
 * Records one logged event, with its parameters, in the analytics log.
 */
public final class LogEventTask extends BaseTask {
    public final String name;
    public final HashMap params;

    public LogEventTask(String name, HashMap params, boolean timed, boolean removeOldestOnError, long wallMs, long elapsedMs) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void perform() {
        AgentLog.log(Log.DEBUG, "Event " + name + " " + params);
    }
}
