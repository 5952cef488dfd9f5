// Stand-in for the Google Maps ICameraUpdateFactoryDelegate proxy (only the members this app calls).
package delegates;

import android.os.IBinder;

import transport.ProxyBase;

public final class CameraUpdateFactoryDelegate extends ProxyBase {
    public CameraUpdateFactoryDelegate(IBinder remote) {
        super(remote, MapService.CAMERA_FACTORY);
    }
}
