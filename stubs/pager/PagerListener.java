// Stand-in for Play services BaseGmsClient.ConnectionProgressReportCallbacks (only the members this app calls).
package pager;

import state.StateChange;

public interface PagerListener {
    void onResult(StateChange result);
}
