// Stand-in for Play services Tasks (only the members this app calls).
package com.google.android.gms.tasks;

public final class Tasks {
    // A task that is already complete with the given result.
    public static Task forResult(Object result) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(result);
        return source.getTask();
    }
}
