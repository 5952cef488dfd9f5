// Stand-in for the Google Maps IGoogleMapDelegate proxy (only the members this app calls).
package delegates;

import android.os.IBinder;

import transport.ProxyBase;

public final class GoogleMapDelegateProxy extends ProxyBase {
    public GoogleMapDelegateProxy(IBinder remote) {
        super(remote, MapService.MAP);
    }
}
