// Stand-in for Crashlytics' CrashlyticsController (only the members this app calls).
package app.listener;

import java.util.concurrent.Callable;

import app.tasks.Task;
import app.tasks.TaskSource;

public class CrashController {
    public final Worker worker = new Worker();

    // Runs each submitted job in turn, as soon as it is submitted.
    public static class Worker {
        public synchronized Task submit(Callable job) {
            TaskSource source = new TaskSource();
            try {
                source.setResult(job.call());
            } catch (Exception e) {
                source.setException(e);
            }
            return source.task;
        }
    }
}
