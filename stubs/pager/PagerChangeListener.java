// Stand-in for Play services ConnectionCallbacks (only the members this app calls).
package pager;

public interface PagerChangeListener {
    void onSuspended(int cause);

    void onResumed();
}
