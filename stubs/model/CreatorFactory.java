// Stand-in for the Google Maps creator lookup (only the members this app calls).
package model;

import android.app.Activity;

import availability.ServicesUnavailableException;
import delegates.MapCreator;

public final class CreatorFactory {
    private static MapCreator creator;

    /**
     * This stub ignores the activity and never throws, unlike the Maps lookup, which throws when
     * Play services are unavailable.
     */
    public static synchronized MapCreator getCreator(Activity activity) throws ServicesUnavailableException {
        if (creator == null) {
            creator = new MapCreator();
        }
        return creator;
    }
}
