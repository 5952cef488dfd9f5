// Stand-in for Crashlytics' task bridge (only the members this app calls).
package app.base;

public class TaskBridge {
    // The TaskSource a finished task's outcome is copied into.
    public Object source;
}
