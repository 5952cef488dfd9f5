/*
 * Runs once when the splash timer fires and picks the first real screen. On the first launch it
 * opens the intro. Otherwise it opens home if location was allowed, or the location-permission
 * screen if not. Before going home, it tries to read the current position and saves it as
 * "latitude,longitude" under geo_location. If no location is available, home still opens and
 * geo_location is not updated.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import location.LocationTracker;
import com.jalrivan.hamarchhattisgarh.activities.AllowLocationActivity;
import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;
import com.jalrivan.hamarchhattisgarh.activities.IntroActivity;
import com.jalrivan.hamarchhattisgarh.activities.SplashActivity;

import java.util.TimerTask;

public final class SplashNavigationTask extends TimerTask {
    public final SplashActivity splashActivity;
    public final boolean locationAllowed;

    public SplashNavigationTask(SplashActivity splashActivity, boolean locationAllowed) {
        this.splashActivity = splashActivity;
        this.locationAllowed = locationAllowed;
    }

    @Override
    public final void run() {
        final Intent intent;
        final SharedPreferences sharedPreferences = this.splashActivity.prefManager.context.getSharedPreferences("USER_PRIF", Context.MODE_PRIVATE);
        // A missing flag counts as a first launch, so a fresh install sees the intro before
        // anything else. The flag is read from the private USER_PRIF preferences file.
        final boolean isFirstTimeLaunch = sharedPreferences.getBoolean("IsFirstTimeLaunch", true);
        if (isFirstTimeLaunch) {
            intent = new Intent(this.splashActivity.getApplicationContext(), IntroActivity.class);
        } else if (this.locationAllowed) {
            // The tracker is stored on the activity rather than kept in a local variable, so the
            // activity keeps a reference to it after this task ends.
            this.splashActivity.locationTracker = new LocationTracker(this.splashActivity);
            if (this.splashActivity.locationTracker.canGetLocation) {
                final double latitude = this.splashActivity.locationTracker.getLatitude();
                final double longitude = this.splashActivity.locationTracker.getLongitude();
                // For example, latitude 21.25 and longitude 81.63 are saved as "21.25,81.63".
                this.splashActivity.prefManager.putString("geo_location", latitude + "," + longitude);
            }
            intent = new Intent(this.splashActivity.getApplicationContext(), HomeActivity.class);
        } else {
            intent = new Intent(this.splashActivity.getApplicationContext(), AllowLocationActivity.class);
        }
        // Clearing the task means Back from the next screen does not return to the splash screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.splashActivity.startActivity(intent);
    }
}
