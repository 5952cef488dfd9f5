// Stand-in for Play services OnConnectionFailedListener (only the members this app calls).
package pager;

import state.StateChange;

public interface PagerStateListener {
    void onFailure(StateChange result);
}
