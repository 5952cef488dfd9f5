// Stand-in for Crashlytics' task bridge (only the members this app calls).
package app.base;

public class TaskBridge {
    // The TaskCompletionSource a finished task's outcome is copied into.
    public Object source;
}
