package com.jalrivan.hamarchhattisgarh.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.SplashNavigationTask;
import base.BaseActivity;
import location.LocationTracker;
import settings.SettingsStore;
import utils.AppUtils;

import com.jalrivan.hamarchhattisgarh.R;

/**
 * Launcher: shows the splash layout, then SplashNavigationTask picks the first screen (intro,
 * home or the location permission screen).
 */
public class SplashActivity extends BaseActivity {

    /** How long the splash stays, in milliseconds. */
    private static final long SPLASH_DELAY = 1500;
    /** Read by the task: its context opens "USER_PRIF", and it stores "geo_location". */
    public SettingsStore prefManager;
    /** Created by the task when location is allowed. */
    public LocationTracker locationTracker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Assigned before the task is posted, so it is always set when the task runs 1500 ms
        // later.
        prefManager = new SettingsStore(getApplicationContext(), 1);
        // Checked once here; a permission granted during the delay does not change what the task
        // receives.
        boolean locationAllowed = AppUtils.hasPermissions(this,
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // Posted on the main looper, so the tracker the task creates runs on a looper thread.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigationTask(this, locationAllowed), SPLASH_DELAY);
    }
}
