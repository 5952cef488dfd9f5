/*
 * Click listener for the "view all" screen. Mode 0 leaves the screen through the activity's static
 * goBack helper, and any other mode rebuilds the list through setupList.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.ViewAllActivity;

public final class ViewAllClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewAllActivity activity;

    public ViewAllClickListener(ViewAllActivity viewAllActivity, int mode) {
        this.mode = mode;
        this.activity = viewAllActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ViewAllActivity.goBack(this.activity);
                break;
            default:
                // An exception from setupList is logged under "Exception" and swallowed, so a
                // failed retry leaves the current list on screen.
                try {
                    this.activity.setupList();
                } catch (Exception exception) {
                    Log.e("Exception", exception.toString());
                }
                break;

        }
    }
}
