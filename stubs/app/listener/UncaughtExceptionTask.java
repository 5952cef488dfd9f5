// Stand-in for Crashlytics' uncaught-exception job (only the members this app calls).
package app.listener;

import android.util.Log;

import java.util.concurrent.Callable;

import app.settings.SettingsLoader;

// Records the crash in the log.
public class UncaughtExceptionTask implements Callable {
    private final long timestamp;
    private final Throwable throwable;
    private final Thread thread;

    public UncaughtExceptionTask(CrashController controller, long timestamp, Throwable throwable, Thread thread, SettingsLoader settings) {
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public Object call() {
        // Unlike Crashlytics, no report is written or sent.
        Log.e("FirebaseCrashlytics", "Fatal exception at " + timestamp + " on thread " + thread.getName(), throwable);
        return null;
    }
}
