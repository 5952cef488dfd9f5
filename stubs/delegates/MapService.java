// Stand-in for the Google Maps service side: answers the map, UI-settings and camera-factory calls in-process.
package delegates;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseBooleanArray;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import dynamic.ObjectHandleWrapper;
import dynamic.ObjectWrapperStub;

/**
 * One binder per interface descriptor. The map keeps its markers, camera, UI settings
 * and marker-click listener, and draws nothing.
 */
public final class MapService extends Binder {
    public static final String MAP = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    public static final String UI_SETTINGS = "com.google.android.gms.maps.internal.IUiSettingsDelegate";
    public static final String CAMERA_FACTORY = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";

    public final String descriptor;
    public final ArrayList<LatLng> markers = new ArrayList<>();
    // Latitude, longitude and zoom of the last camera move; also what a camera update wraps.
    public double[] camera;
    // UI setting flags by transaction code.
    public final SparseBooleanArray uiSettings = new SparseBooleanArray();
    public IBinder markerClickListener;
    private MapService ui;

    public MapService(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(descriptor);
        reply.writeNoException();
        if (descriptor.equals(UI_SETTINGS)) {
            // Each code, even a getter's, stores the next int as a flag and returns no value.
            uiSettings.put(code, data.readInt() != 0);
        } else if (descriptor.equals(CAMERA_FACTORY)) {
            // 9: newLatLngZoom(LatLng, float)
            LatLng target = readLatLng(data);
            reply.writeStrongBinder(new ObjectHandleWrapper(new double[]{target.latitude, target.longitude, data.readFloat()}));
        } else if (code == 4 || code == 5) {
            // moveCamera / animateCamera(IObjectWrapper)
            camera = (double[]) ((ObjectHandleWrapper) ObjectWrapperStub.asInterface(data.readStrongBinder())).wrapped;
        } else if (code == 11) {
            // addMarker(MarkerOptions): no marker object is handed back
            if (data.readInt() != 0) {
                markers.add(readLatLng(data));
            }
            reply.writeStrongBinder(null);
        } else if (code == 25) {
            // getUiSettings
            if (ui == null) {
                ui = new MapService(UI_SETTINGS);
            }
            reply.writeStrongBinder(ui);
        } else if (code == 30) {
            markerClickListener = data.readStrongBinder();
        }
        // Other codes do nothing; their reply carries no result.
        return true;
    }

    private static LatLng readLatLng(Parcel data) {
        return data.readInt() == 0 ? null : new LatLng(data.readDouble(), data.readDouble());
    }
}
