/*
 * Handles the two buttons of the dialog shown when location permission is permanently denied. Mode
 * 0 sends the user to this app's page in system settings, and any other mode goes straight to the
 * home screen.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalrivan.hamarchhattisgarh.activities.AllowLocationActivity;
import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;

public final class LocationDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AllowLocationActivity activity;

    public LocationDialogClickListener(AllowLocationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                dialogInterface.cancel();
                // Opens the system app-details screen for this package, with request code 101 so
                // the activity's result handling can tell this return apart.
                Intent intent1 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent1.setData(uri);
                activity.startActivityForResult(intent1, 101);
                break;
            default:
                dialogInterface.cancel();
                Intent intent2 = new Intent(activity, HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the permission screen from the back
                // stack, so Back from home does not return here.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent2);
                break;
        }
    }
}
