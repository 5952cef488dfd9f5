// Stand-in for Google Maps MapsInitializer (only the members this app calls).
package com.google.android.gms.maps;

import android.content.Context;

import delegates.CameraUpdateFactoryDelegate;
import delegates.MapService;

public final class MapsInitializer {
    // Connects the camera-update factory to the maps service.
    public static void initialize(Context context) {
        if (CameraUpdateFactory.delegate == null) {
            CameraUpdateFactory.delegate = new CameraUpdateFactoryDelegate(new MapService(MapService.CAMERA_FACTORY));
        }
    }
}
