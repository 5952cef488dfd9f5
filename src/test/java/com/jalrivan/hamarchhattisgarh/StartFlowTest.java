/*
 * Walks the start-up path with Robolectric. launch() starts the splash as the launcher would,
 * advances the main looper by two seconds, and returns the class of the screen it opened. Each
 * test first sets the state the splash reads: the "IsFirstTimeLaunch" flag in "USER_PRIF", the
 * granted location permissions, and the GPS provider state and last fix. It then checks the screen
 * chosen and the "geo_location" or "selected_locale" stored through SettingsStore. Permission
 * answers are delivered by hand to the fragment tagged "dexter".
 */
package com.jalrivan.hamarchhattisgarh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.AllowLocationActivity;
import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;
import com.jalrivan.hamarchhattisgarh.activities.IntroActivity;
import com.jalrivan.hamarchhattisgarh.activities.LanguageActivity;
import com.jalrivan.hamarchhattisgarh.activities.NearByActivity;
import com.jalrivan.hamarchhattisgarh.activities.SplashActivity;

import java.time.Duration;

import app.home.HomeFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import settings.SettingsStore;

/** Splash, Intro, Language, AllowLocation, then Home. */
public class StartFlowTest extends AppTest {
    /**
     * Both location permissions are granted together and passed as the request's permissions.
     */
    static final String[] PERMS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    final Application app = RuntimeEnvironment.getApplication();

    /** Launches the app and lets the splash delay pass; returns the class of the screen it opened. */
    static String launch() {
        Activity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // next returns the class name of the activity that the splash started.
        return next(splash);
    }

    void returning() {
        // commit writes synchronously, so the flag is stored before the splash reads it.
        app.getSharedPreferences("USER_PRIF", 0).edit().putBoolean("IsFirstTimeLaunch", false).commit();
    }

    /** GPS on or off; when on, the device's last fix is lat,lng. */
    void gps(boolean on, double lat, double lng) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        // The network provider is turned off, so only the GPS provider and this fix decide the
        // stored position.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The simulated fix becomes the manager's location for the GPS provider, which the app
        // stores as "lat,lng".
        shadowOf(manager).simulateLocation(fix);
    }

    /** Opens the permission screen as the splash does, and gives the system's answer to its request. */
    AllowLocationActivity answer(boolean grant) {
        AllowLocationActivity a = start(AllowLocationActivity.class, new Intent(app, AllowLocationActivity.class).setFlags(0x10008000));
        shadowOf(a).getNextStartedActivityForResult(); // the system's permission request
        // The second pending start is drained too, so next(a) later sees only what the answer
        // caused.
        shadowOf(a).getNextStartedActivity();
        if (grant) shadowOf(app).grantPermissions(PERMS);
        // The permission grant only changes Robolectric's state; the result callback is then
        // called directly on the permission fragment.
        a.getFragmentManager().findFragmentByTag("dexter").onRequestPermissionsResult(42, PERMS, new int[2]);
        // Work posted by the callback runs only once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Clicks a dialog button (its listener runs on the main looper). */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling after the click runs the button's listener and whatever it posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String stored(String key) {
        return new SettingsStore(app, 1).getString(key);
    }

    @Test
    public void firstLaunchRunsTheIntroThenTheLanguageAndTheNextLaunchSkipsIt() {
        assertEquals(IntroActivity.class.getName(), launch());
        IntroActivity intro = start(IntroActivity.class, new Intent(app, IntroActivity.class).setFlags(0x10008000));
        assertTrue(texts(intro.binding.viewPager).contains("Discover Chhattisgarh"));
        // Three pages give three dots. Two Next clicks reach page index 2, where the button reads
        // "Get Started", and a third click opens the language screen.
        assertEquals(3, intro.binding.dotsLayout.getChildCount());
        intro.binding.nextButton.performClick();
        intro.binding.nextButton.performClick();
        assertEquals(2, intro.binding.viewPager.getCurrentItem());
        assertEquals("Get Started", intro.binding.nextButton.getText().toString());
        intro.binding.nextButton.performClick();
        assertEquals(LanguageActivity.class.getName(), next(intro));
        LanguageActivity language = start(LanguageActivity.class, new Intent(intro, LanguageActivity.class));
        language.binding.continueButton.performClick();
        assertEquals(HomeActivity.class.getName(), next(language));
        // Without the location permission a returning user is asked for it, not shown the intro.
        assertEquals(AllowLocationActivity.class.getName(), launch());
    }

    @Test
    public void skipLeavesTheIntroForGood() {
        IntroActivity intro = start(IntroActivity.class, new Intent(app, IntroActivity.class).setFlags(0x10008000));
        intro.binding.skipButton.performClick();
        assertEquals(LanguageActivity.class.getName(), next(intro));
        assertTrue(intro.isFinishing());
        // Skip clears IsFirstTimeLaunch, so later launches leave out the intro.
        assertFalse(app.getSharedPreferences("USER_PRIF", 0).getBoolean("IsFirstTimeLaunch", true));
    }

    @Test
    public void returningWithLocationGoesHomeAndNearbySendsThePosition() {
        returning();
        shadowOf(app).grantPermissions(PERMS);
        gps(true, 19.45, 81.60);
        assertEquals(HomeActivity.class.getName(), launch());
        // The stored text comes from the double values, so 81.60 is written as "81.6".
        assertEquals("19.45,81.6", stored("geo_location"));
        NearByActivity nearBy = start(NearByActivity.class, new Intent(app, NearByActivity.class));
        View list = nearBy.binding.recyclerView;
        waitUntil(() -> texts(list).size() > 3);
        assertEquals("Mendra Falls", texts(list).get(0));
        // Index 2 is the first row's distance, 0.0 km, because that place sits at the stored
        // position.
        assertEquals("0.0 km", texts(list).get(2));
    }

    @Test
    public void grantingLocationStoresItAndOpensHome() {
        returning();
        gps(true, 21.25, 81.63);
        // Without the permission the splash opens AllowLocation even though GPS is on. Granting
        // then stores the fix and opens home.
        assertEquals(AllowLocationActivity.class.getName(), launch());
        AllowLocationActivity a = answer(true);
        assertEquals("21.25,81.63", stored("geo_location"));
        assertEquals(HomeActivity.class.getName(), next(a));
    }

    @Test
    public void grantedWithGpsOffAsksToOpenTheLocationSettings() {
        gps(false, 0, 0);
        // With the permission granted but GPS off, a dialog offers the location settings.
        AllowLocationActivity a = answer(true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(a));
        // The positive click dismissed the dialog, so it is shown again before the negative button
        // is tested. That button only closes the dialog and starts nothing.
        dialog.show();
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // No fix was read, so the stored position stays "0.0,0.0".
        assertEquals("0.0,0.0", stored("geo_location"));
    }

    @Test
    public void deniedLocationStillReachesHome() {
        // Marking the rationale as showable makes the denial a plain one, which still goes home
        // with "0.0,0.0".
        for (String p : PERMS) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        AllowLocationActivity a = answer(false);
        assertEquals(HomeActivity.class.getName(), next(a));
        assertEquals("0.0,0.0", stored("geo_location"));
    }

    @Test
    public void permanentlyDeniedOffersTheAppSettingsOrHome() {
        // Without the rationale flag the denial counts as permanent. The dialog offers the app
        // details settings, started for a result, or home.
        AllowLocationActivity a = answer(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(HomeActivity.class.getName(), next(a));
    }

    @Test
    public void choosingHindiStoresItAndHomeRequestsUseIt() throws Exception {
        LanguageActivity a = start(LanguageActivity.class, new Intent(app, LanguageActivity.class));
        a.binding.englishRow.performClick();
        assertEquals(View.GONE, a.binding.hindiCheck.getVisibility());
        // The two language rows switch their checks exclusively; the English row is clicked first
        // so the Hindi click is a real change.
        a.binding.hindiRow.performClick();
        assertEquals(View.VISIBLE, a.binding.hindiCheck.getVisibility());
        assertEquals(View.GONE, a.binding.englishCheck.getVisibility());
        a.binding.continueButton.performClick();
        assertEquals("hi", stored("selected_locale"));
        HomeFragment home = (HomeFragment) ((HomeActivity) follow(a)).homeFragment;
        // After "hi" is stored, the home content must load Hindi place names, so the requests use
        // the chosen locale.
        waitUntil(() -> texts(home.binding.contentScroll).contains("चित्रकुंड जलप्रपात"));
    }
}
