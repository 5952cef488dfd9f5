// Stand-in for Crashlytics' SettingsController (only the members this app calls).
package app.settings;

import android.util.Log;

import org.json.JSONObject;

public class SettingsLoader {
    public Object request;
    public Object apiCall;
    public Object parserSelector;
    public Object cache;
    public Object context;
    public Object settingsRef;
    public Object settingsTaskRef;

    public static void logSettingsJson(JSONObject json, String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json.toString());
        }
    }
}
