// Stand-in for Crashlytics' SettingsRequest (only the members this app calls).
package app.settingsdata;

public class SettingsRequest {
    public String instanceId;
}
