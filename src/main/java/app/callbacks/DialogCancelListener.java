/*
 * Cancels the dialog it is attached to when a button is clicked. Both branches of the kind switch
 * do the same thing, so the kind value changes nothing.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    private final int kind;
    public DialogCancelListener(int kind){
        this.kind=kind;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0 :
                dialog.cancel();
                return;
            default:
                dialog.cancel();
        }
    }
}
