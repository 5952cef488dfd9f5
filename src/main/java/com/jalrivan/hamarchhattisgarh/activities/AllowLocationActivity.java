/*
 * Shows a screen with a button to allow location and, as soon as it is created, asks through
 * Dexter for fine and coarse location together, handing the outcome to LocationPermissionListener.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import app.callbacks.MultiClickListener;

import app.callbacks.LocationPermissionListener;

import settings.SettingsStore;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.karumi.dexter.Dexter;

import base.BaseActivity;

import utils.AppUtils;

public class AllowLocationActivity extends BaseActivity {

    public SettingsStore binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558430, null, false);
        View btnAllowLocation = (Button) AppUtils.findChildViewById(view, 2131361957);
        // The button is the only required view; without it creation stops with its resource name.
        if (btnAllowLocation == null) {
            String resourceName = view.getResources().getResourceName(2131361957);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ScrollView) view);
        binding = new SettingsStore(getApplicationContext(), 1);
        btnAllowLocation.setOnClickListener(new MultiClickListener(2, this));
        // The request runs on every onCreate, so it repeats when the activity is recreated; the
        // button's MultiClickListener of kind 2 is already set by then.
        Dexter.withActivity(AllowLocationActivity.this)
                .withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .withListener(new LocationPermissionListener(AllowLocationActivity.this))
                .check();
    }
}
