// Stand-in for Play services ConnectionCallbacks (only the members this app calls).
package requests;

public interface RequestQueueHelper {
    void onSuspended(int cause);

    void onResumed();
}
