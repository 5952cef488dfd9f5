/*
 * Finishes the activity it was given when a dialog button is clicked. Kind 0 casts the owner to
 * HomeActivity, and any other kind casts it to MainActivity. The kind must therefore match the
 * owner's real class, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;
import com.jalrivan.hamarchhattisgarh.activities.MainActivity;

public final class ActivityExitListener implements DialogInterface.OnClickListener {
        private final int kind;
        private final AppCompatActivity owner;
       public ActivityExitListener(AppCompatActivity owner,int kind) {
            this.kind=kind;
           this.owner=owner;
        }
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            switch (this.kind) {
                case 0 :
                    ((HomeActivity)owner).finish();
                    return;
                default:
                   ((MainActivity)owner).finish();
            }
        }
    }
