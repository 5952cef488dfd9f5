// Stand-in for Play services Tasks (only the members this app calls).
package app.settings;

import app.tasks.Task;
import app.tasks.TaskSource;

public final class TaskResults {
    // A task that is already complete with the given result.
    public static Task forResult(Object result) {
        TaskSource source = new TaskSource();
        source.setResult(result);
        return source.task;
    }
}
