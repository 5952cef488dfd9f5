// Stand-in for Google Maps MapsInitializer (only the members this app calls).
package setup;

import android.content.Context;

import camera.CameraUpdateFactory;
import delegates.CameraUpdateFactoryDelegate;
import delegates.MapService;

public final class MapsLoader {
    // Connects the camera-update factory to the maps service.
    public static void initialize(Context context) {
        if (CameraUpdateFactory.a == null) {
            CameraUpdateFactory.a = new CameraUpdateFactoryDelegate(new MapService(MapService.CAMERA_FACTORY));
        }
    }
}
