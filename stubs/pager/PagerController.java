// Stand-in for Play services BaseGmsClient (only the members this app calls).
package pager;

import java.util.Set;

public class PagerController {
    public PagerStateListener stateListener;
    private Set currentScopes;

    // getRemoteService: connect again with the account and scopes.
    public void reload(Object account, Object scopes) {
        currentScopes = (Set) scopes;
    }

    public Set currentItems() {
        return currentScopes;
    }
}
