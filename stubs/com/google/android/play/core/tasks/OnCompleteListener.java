/** Stand-in for Play Core's task listener told when a task is done, either way. */
package com.google.android.play.core.tasks;

public interface OnCompleteListener {
    /**
     * The real listener is generic in the task's result type.
     */
    void onComplete(Task task);
}
