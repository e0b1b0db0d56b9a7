/*
 * Holds a mutable raw HashMap from key to task list, empty at the start.
 */
package app.analytics;

import java.util.HashMap;

/**
 * The task lists of a KeyedExecutor, by key.
 */
public final class TaskLists {
    public final HashMap byKey = new HashMap();
}
