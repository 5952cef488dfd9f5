// Stand-in for Firebase Analytics' session tracker (only the members this app calls).
package app.measurement;

public class SessionTracker {
    public Object service;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
        if (service == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
