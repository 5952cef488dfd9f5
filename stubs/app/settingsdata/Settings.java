// Stand-in for Crashlytics' Settings (only the members this app calls).
package app.settingsdata;

public class Settings {
    public long expiresAtMillis;
    public Object appSettings;
}
