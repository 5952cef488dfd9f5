// Stand-in for Firebase Analytics' event frontend (only the members this app calls).
package app.measurement;

import android.os.Bundle;
import android.util.Log;

// Events and user properties are written to the log; nothing is uploaded.
public class EventFrontend {

    public void logEventInternal(String origin, String name, Bundle params, boolean fromApp, boolean immediate, long timestamp) {
        Log.v("FA", "Logging event " + origin + ":" + name + " " + params);
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        logEventInternal(origin, name, params, true, true, timestamp);
    }

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        Log.v("FA", "Setting user property " + origin + ":" + name + " = " + value);
    }
}
