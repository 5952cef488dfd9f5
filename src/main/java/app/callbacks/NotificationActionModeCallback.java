/*
 * Drives the contextual action bar used for multi-selecting notifications. It inflates the
 * selection menu when the mode starts and handles only the delete item. Delete builds a
 * non-cancelable confirmation dialog whose buttons report to the activity's DialogHelper. When the
 * mode ends, the selection lists are replaced with empty ones and the adapter is pointed back at
 * the full notification list.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.jalrivan.hamarchhattisgarh.R;
import com.jalrivan.hamarchhattisgarh.activities.NotificationActivity;

import java.util.ArrayList;

import alerts.DialogButtonListener;
import base.AlertBuilder;
import alerts.DialogDelayThread;
import dialogs.AlertDialogBuilderWrapper;
import helpers.DialogHelper;

public final class NotificationActionModeCallback implements ActionMode.Callback{

    public final NotificationActivity activity;

    public NotificationActionModeCallback( NotificationActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.contextual_multi_select, menu);
        // Returning true lets the action mode start with the inflated menu.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework the menu was not changed, so it is not redrawn.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {

        final int menuId = menuItem.getItemId();
        if(menuId == R.id.contextmenu_opt_delete){
            // The activity's DialogHelper is stored in its field named actionModeCallback, and
            // every button listener and the created dialog are attached to it.
            DialogHelper dialogHelper = activity.actionModeCallback;
            AlertDialogBuilderWrapper builder = new AlertDialogBuilderWrapper((Activity) dialogHelper.activity);
            // A label becomes part of the dialog only when it is non-empty; with these literals
            // the title and neutral button stay unset, while message, positive and negative are
            // set.
            boolean emptyTitle = TextUtils.isEmpty("");
            AlertBuilder params = builder.params;
            if (!emptyTitle) {
                params.title = "";
            }
            if (!TextUtils.isEmpty("Delete Notification?")) {
                params.message = "Delete Notification?";
            }
            if (!TextUtils.isEmpty("DELETE")) {
                // Codes 0, 1 and 2 tell the shared DialogButtonListener which button fired:
                // positive, neutral or negative.
                DialogButtonListener positiveListener = new DialogButtonListener(0, dialogHelper);
                params.positiveText = "DELETE";
                params.positiveListener = positiveListener;
            }
            if (!TextUtils.isEmpty("")) {
                DialogButtonListener neutralListener = new DialogButtonListener(1, dialogHelper);
                params.neutralText = "";
                params.neutralListener = neutralListener;
            }
            if (!TextUtils.isEmpty("CANCEL")) {
                DialogButtonListener negativeListener = new DialogButtonListener(2, dialogHelper);
                params.negativeText = "CANCEL";
                params.negativeListener = negativeListener;
            } else {
                // without a negative button the delay thread is started instead
                try {
                    new DialogDelayThread(dialogHelper, builder).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Non-cancelable, so the dialog closes only through its buttons, not by back press or
            // an outside touch.
            params.cancelable = false;
            Dialog dialog = builder.create();
            // The dialog is stored on the helper that the button listeners also receive.
            dialogHelper.dialog = dialog;
            dialog.show();
            return true;
        } else return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {

        // Clearing the reference tells the activity that no action mode is active.
        activity.actionMode = null;
        activity.isMultiSelect = false;
        // Fresh lists are assigned rather than clearing the old ones, so anything still holding
        // the previous lists keeps its contents.
        activity.selectedItems = new ArrayList<>();
        activity.selectedIds = new ArrayList<>();
        // The adapter shares the activity's new empty selection list, so later selections appear
        // in both without copying.
        activity.notificationAdapter.items = activity.selectedItems;
        // Restores the full notification list as the adapter's data, and the notify call then
        // redraws every row.
        activity.notificationAdapter.source = activity.notifications;
        activity.notificationAdapter.notifyDataSetChanged();
    }
}
