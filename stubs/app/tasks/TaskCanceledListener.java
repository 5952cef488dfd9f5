// Stand-in for Play services OnCanceledListener (only the members this app calls).
package app.tasks;

public interface TaskCanceledListener {
    void onCanceled();
}
