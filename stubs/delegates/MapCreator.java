// Stand-in for the Google Maps ICreator (only the members this app calls).
package delegates;

import android.os.RemoteException;

import dynamic.ObjectHandleWrapper;

public final class MapCreator {
    public MapFragmentDelegate createMapFragment(ObjectHandleWrapper activity) throws RemoteException {
        // The activity argument is ignored; each call returns a new fragment delegate.
        return new MapFragmentDelegate();
    }
}
