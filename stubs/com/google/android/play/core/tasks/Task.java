/** Stand-in for Play Core's Task: an already finished task that hands its outcome to each listener as it is added. */
package com.google.android.play.core.tasks;

public class Task {
    public final Object result;
    public final Exception exception;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        // Runs before this call returns, on the caller's thread, whereas Play Core runs task
        // listeners on the main thread.
        listener.onComplete(this);
        return this;
    }

    public Task addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    public Task addOnSuccessListener(OnSuccessListener listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }
}
