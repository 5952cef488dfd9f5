// Stand-in for Firebase Analytics' feature flags (only the members this app calls).
package app.measurement;

public class Flags {
    public static final String logAppInBackground = "measurement.log_app_in_background";
    public static final String logSessionReferrer = "measurement.session_referrer";

    // No flag is switched on.
    public boolean isFlagEnabled(String appId, String flag) {
        return false;
    }
}
