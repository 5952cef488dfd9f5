// Stand-in for Play services OnFailureListener (only the members this app calls).
package app.tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
