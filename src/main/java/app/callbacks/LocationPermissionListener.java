/*
 * Receives the outcome of the fine plus coarse location permission request and decides where the
 * user goes next. When both are granted, it reads the position through LocationTracker, saves it
 * as "latitude,longitude" under geo_location and opens home. If the tracker cannot get a location,
 * it offers the GPS settings instead. A permanent denial shows a dialog whose buttons
 * LocationDialogClickListener handles, and any other denial still continues to home without a
 * location.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Intent;

import alerts.DialogButtonListener;
import location.LocationTracker;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.jalrivan.hamarchhattisgarh.R;
import com.jalrivan.hamarchhattisgarh.activities.AllowLocationActivity;
import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;

import java.util.List;

import base.AlertBuilder;
import dialogs.AlertDialogBuilderWrapper;

public final class LocationPermissionListener implements MultiplePermissionsListener {
    public final AllowLocationActivity activity;

    public LocationPermissionListener(AllowLocationActivity allowLocationActivity) {
        this.activity = allowLocationActivity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Continues the request at once, so no rationale screen is shown before the system prompt.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            LocationTracker locationTracker = new LocationTracker(this.activity);
            // canGetLocation is read right after the tracker is built, so it reflects the state at
            // this moment.
            if (locationTracker.canGetLocation) {
                final double latitude = locationTracker.getLatitude();
                final double longitude = locationTracker.getLongitude();
                // Both values are joined with a comma, so latitude 21.25 and longitude 81.63 are
                // saved as "21.25,81.63".
                this.activity.binding.putString("geo_location", latitude + "," + longitude);
                final Intent intent = new Intent(this.activity, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.activity.startActivity(intent);
            } else {
                // The dialog is built on the tracker's context and is not cancelable, so Back or
                // an outside tap cannot dismiss it and the user has to pick Settings or Cancel.
                final AlertDialog.Builder builder = new AlertDialog.Builder(locationTracker.context);
                builder.setTitle("GPS is settings");
                builder.setMessage("GPS is not enabled. Do you want to go to settings menu?");
                builder.setCancelable(false);
                builder.setPositiveButton("Settings", new DialogButtonListener(3, locationTracker));
                builder.setNegativeButton("Cancel", new DialogCancelListener(1));
                builder.show();
            }
        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            final AlertDialogBuilderWrapper dialogBuilder = new AlertDialogBuilderWrapper(this.activity);
            final AlertBuilder params = dialogBuilder.params;
            params.title = this.activity.getString(R.string.dialog_permission_title);
            params.message = this.activity.getString(R.string.dialog_permission_message);
            params.positiveText = this.activity.getString(R.string.go_to_settings);
            // In LocationDialogClickListener, mode 0 is the positive action that opens app
            // settings and mode 1 is the negative action that goes home.
            params.positiveListener = new LocationDialogClickListener(this.activity, 0);
            params.negativeText = this.activity.getString(2131886131);
            params.negativeListener = new LocationDialogClickListener(this.activity, 1);
            dialogBuilder.create().show();
        } else {
            final Intent intent2 = new Intent(this.activity, HomeActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.activity.startActivity(intent2);
        }
    }
}
