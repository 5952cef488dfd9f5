// Stand-in for Crashlytics' CrashlyticsController (only the members this app calls).
package app.listener;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class CrashController {
    public final Worker worker = new Worker();

    // Runs each submitted job in turn, as soon as it is submitted.
    public static class Worker {
        public synchronized Task submit(Callable job) {
            TaskCompletionSource source = new TaskCompletionSource();
            try {
                // Runs on the caller's thread; Crashlytics queues it on a background worker.
                source.setResult(job.call());
            } catch (Exception e) {
                source.setException(e);
            }
            return source.getTask();
        }
    }
}
