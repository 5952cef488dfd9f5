// Stand-in for Google Maps RuntimeRemoteException (only the members this app calls).
package remote;

import android.os.RemoteException;

public final class LifeStyleListClickListener extends RuntimeException {
    public LifeStyleListClickListener(RemoteException cause) {
        super(cause);
    }
}
