/*
 * Runs one dialog button action chosen by the kind it was built with, treating owner either as a
 * location tracker or as a dialog helper. For kind 0 it deletes the selected notifications before
 * the shared dismiss at the end.
 */
package alerts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.jalrivan.hamarchhattisgarh.activities.NotificationActivity;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.database.NotificationDao;
import com.jalrivan.hamarchhattisgarh.database.NotificationList;

import helpers.DialogHelper;
import location.LocationTracker;

/**
 * Dialog button actions. Kinds 0-2 are the delete-notification dialog's buttons (0 deletes the
 * selected notifications, 1 and 2 only close it); kind 3 opens the location settings.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final int kind;
    /**
     * Must be a LocationTracker when kind is 3 and a DialogHelper otherwise; a mismatch throws
     * ClassCastException in onClick.
     */
    private final Object owner;

    public DialogButtonListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Returning here skips the DialogHelper cast and the dismiss, so kind 3 closes no dialog
        // itself.
        if (kind == 3) {
            ((LocationTracker) owner).context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            return;
        }
        DialogHelper helper = (DialogHelper) owner;
        if (kind == 0) {
            NotificationActivity activity = helper.activity;
            NotificationDao dao = DatabaseClient.getInstance(activity.getApplicationContext()).getAppDatabase().notificationDao();
            for (NotificationList item : activity.selectedItems) {
                // Each id is deleted one row at a time, and the same item leaves the in-memory
                // list in the same pass, so both stay in step.
                dao.deleteById(item.getN_id());
                activity.notifications.remove(item);
            }
            // Ending the action mode clears the selection and redraws the list.
            if (activity.actionMode != null) {
                activity.actionMode.finish();
            }
        }
        // Kinds 0, 1 and 2 all end here; for 1 and 2 this dismiss is the whole action.
        helper.dialog.dismiss();
    }
}
