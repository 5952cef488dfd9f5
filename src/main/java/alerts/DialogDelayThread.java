package alerts;

import dialogs.AlertDialogBuilderWrapper;
import helpers.DialogHelper;

/**
 * Closes a dialog that has no cancel button by itself, a few seconds after it was shown.
 */
public final class DialogDelayThread extends Thread {
    private final DialogHelper helper;

    public DialogDelayThread(DialogHelper helper, AlertDialogBuilderWrapper builder) {
        this.helper = helper;
    }

    @Override
    public void run() {
        try {
            // Waits 3000 ms off the UI thread; an interrupt ends the thread without dismissing.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            return;
        }
        // Dismiss must run on the UI thread, and the dialog may be gone by then.
        helper.activity.runOnUiThread(() -> {
            if (helper.dialog != null) {
                helper.dialog.dismiss();
            }
        });
    }
}
