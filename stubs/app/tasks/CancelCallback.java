// Stand-in for a Play services cancellation callback (only the members this app calls).
package app.tasks;

public interface CancelCallback {
    void onCanceled();
}
