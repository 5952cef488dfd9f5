// Stand-in for Play services OnConnectionFailedListener (only the members this app calls).
package requests;

import state.StateChange;

public interface RequestHandler {
    void onFailure(StateChange result);
}
