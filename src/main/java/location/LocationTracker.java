package location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's last known position once, when it is created. canGetLocation tells whether
 * GPS or the network provider is switched on; without a known fix the position stays 0.0,0.0.
 */
public class LocationTracker {
    public final Context context;
    public boolean canGetLocation;
    private double latitude;
    private double longitude;

    public LocationTracker(Context context) {
        this.context = context;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Checks only that a provider is switched on, not the permission or whether a fix is
        // known.
        canGetLocation = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With both providers off the position stays 0.0,0.0, the same as having no fix.
        if (!canGetLocation) {
            return;
        }
        try {
            // The network fix is taken first; a GPS fix, being more precise, replaces it.
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                // Null when this provider has no cached fix; the values from the provider before
                // are then kept.
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        } catch (SecurityException e) {
            // Without the location permission no fix can be read.
            e.printStackTrace();
        }
    }

    /**
     * Read once in the constructor and never refreshed; 0.0 when no fix was read.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
