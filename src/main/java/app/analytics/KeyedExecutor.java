/*
 * Wraps a priority thread pool and records which DataSender each submitted task belongs to. Two
 * maps are kept in step. taskLists.byKey maps a key to its list of tasks, and taskKeys maps each
 * task back to its key. submit records a task before handing it to the pool. cancel finds the
 * task's key and removes it from both maps.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public abstract class KeyedExecutor {
    public final HashMap keyedTasks = new HashMap();
    public final TaskLists taskLists = new TaskLists();
    public final HashMap taskKeys = new HashMap();
    public final PriorityThreadPool executor;

    public KeyedExecutor(TimeUnit unit, PriorityBlockingQueue queue) {
        this.executor = new PriorityThreadPool(this, unit, queue);
        // Tasks the pool rejects go to a handler that is given this registry.
        this.executor.setRejectedExecutionHandler(new KeyedRejectionHandler(this));
        this.executor.setThreadFactory(new WorkerThreadFactory());
    }

    // Resolves the keyed task behind a runnable handed to the pool, or null if there is none.
    public static KeyedTask unwrapTask(Runnable runnable) {
        KeyedTask task;
        if (runnable instanceof WrappedTask) {
            task = (KeyedTask) ((WrappedTask) runnable).taskRef.get();
        } else if (runnable instanceof KeyedTask) {
            task = (KeyedTask) runnable;
        } else {
            runnable.getClass();
            task = null;
        }
        return task;
    }

    public final synchronized void submit(DataSender key, SubmittedTask task) {
        // The task is recorded before it reaches the pool, so the maps already hold it by the time
        // it runs or is rejected.
        addTask(key, task);
        this.executor.submit(task);
    }

    public final synchronized void cancel(KeyedTask task) {
        removeTask(this.taskKeys.get(task), task);
    }

    public final synchronized void removeTask(Object key, KeyedTask task) {
        List list;
        TaskLists lists = this.taskLists;
        // With a null or unknown key only the taskKeys entry is removed. Empty lists are dropped,
        // so byKey holds only keys that still have tasks.
        if (key != null && (list = (List) lists.byKey.get(key)) != null) {
            list.remove(task);
            if (list.size() == 0) {
                lists.byKey.remove(key);
            }
        }
        this.taskKeys.remove(task);
    }

    public final synchronized void addTask(DataSender key, SubmittedTask task) {
        HashMap hashMap = this.taskLists.byKey;
        List list = (List) hashMap.get(key);
        if (list == null) {
            list = new ArrayList();
            hashMap.put(key, list);
        }
        // Adding the same task twice puts it in the list twice but gives taskKeys one entry. A
        // later remove then takes out only the first copy.
        list.add(task);
        this.taskKeys.put(task, key);
    }
}
