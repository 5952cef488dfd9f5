// Stand-in for Play services OnSuccessListener (only the members this app calls).
package app.tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
