// Stand-in for the Google Maps IMarkerDelegate proxy (only the members this app calls).
package ipc;

import android.os.IBinder;

import transport.ProxyBase;

public final class MarkerDelegateProxy extends ProxyBase {
    public MarkerDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
