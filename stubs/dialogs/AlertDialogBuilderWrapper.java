// Stand-in for AppCompat AlertDialog.Builder (only the members this app calls).
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import base.AlertBuilder;

public class AlertDialogBuilderWrapper {
    private final Context context;
    public final AlertBuilder params = new AlertBuilder();

    public AlertDialogBuilderWrapper(Context context) {
        this.context = context;
    }

    /**
     * Builds a framework android.app.AlertDialog, where AppCompat's builder creates its own
     * AlertDialog class.
     */
    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable);
        if (params.iconId != 0) {
            builder.setIcon(params.iconId);
        }
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.neutralText != null) {
            builder.setNeutralButton(params.neutralText, params.neutralListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        return builder.create();
    }
}
