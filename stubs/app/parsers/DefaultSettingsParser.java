// Stand-in for Crashlytics' DefaultSettingsJsonTransform (only the members this app calls).
package app.parsers;

import org.json.JSONObject;

import app.clock.TimeProvider;
import app.settingsdata.Settings;

public class DefaultSettingsParser {

    public DefaultSettingsParser(int kind) {
    }

    // The settings expire cache_duration seconds (default an hour) from now.
    public Settings parse(TimeProvider clock, JSONObject json) {
        Settings settings = new Settings();
        settings.expiresAtMillis = clock.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000L;
        settings.appSettings = json.optJSONObject("app");
        return settings;
    }
}
