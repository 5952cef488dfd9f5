package helpers;

import android.app.Dialog;

import com.jalrivan.hamarchhattisgarh.activities.NotificationActivity;

/**
 * Holds the notification screen and its open delete-confirmation dialog for the dialog's buttons.
 */
public class DialogHelper {
    public final NotificationActivity activity;
    /**
     * Null until a caller assigns the dialog it opened.
     */
    public Dialog dialog;

    public DialogHelper(NotificationActivity activity) {
        this.activity = activity;
    }
}
