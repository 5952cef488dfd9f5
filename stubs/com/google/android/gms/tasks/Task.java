// Stand-in for Play services Task (only the members this app calls).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

/**
 * The result of work that finishes later. Listeners added before or after completion run once,
 * on the executor they were given (complete listeners on the main thread).
 */
public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        // A failed task throws IllegalStateException here and an unfinished one gives null, while
        // Play services throws RuntimeExecutionException and IllegalStateException for these.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        return whenComplete(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
    }

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
    }

    private Task whenComplete(Executor executor, Runnable action) {
        Runnable step = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                waiting.add(step);
                return this;
            }
        }
        step.run();
        return this;
    }

    // Called by TaskCompletionSource; false when the task was already complete.
    boolean complete(Object result, Exception exception) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        for (Runnable step : waiting) {
            step.run();
        }
        waiting.clear();
        return true;
    }
}
