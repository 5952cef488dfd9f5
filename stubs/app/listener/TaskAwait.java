// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread (only the members this app calls).
package app.listener;

import com.google.android.gms.tasks.Task;

public final class TaskAwait {
    // The tasks waited on here are already complete.
    public static Object await(Task task) throws Exception {
        if (task.getException() != null) {
            throw task.getException();
        }
        return task.getResult();
    }
}
