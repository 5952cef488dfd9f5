// Stand-in for Google Maps CameraUpdateFactory (only the members this app calls).
package com.google.android.gms.maps;

import delegates.CameraUpdateFactoryDelegate;

public final class CameraUpdateFactory {
    // Set once the maps are initialized.
    public static CameraUpdateFactoryDelegate delegate;
}
