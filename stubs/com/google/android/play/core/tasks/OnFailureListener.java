/** Stand-in for Play Core's task listener told why a task failed. */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
