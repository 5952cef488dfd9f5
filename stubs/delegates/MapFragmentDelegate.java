// Stand-in for the Google Maps IMapFragmentDelegate (only the members this app calls).
package delegates;

import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapFragmentDelegate {
    // The fragment's map.
    public final MapService map = new MapService(MapService.MAP);

    // Later on the main thread, as the Maps service does, calls the callback's onMapReady (code 1) with the map.
    public void getMapAsync(IInterface callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
                data.writeStrongBinder(map);
                callback.asBinder().transact(1, data, reply, 0);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            } finally {
                data.recycle();
                reply.recycle();
            }
        });
    }
}
