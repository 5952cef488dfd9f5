/*
 * Handles the two buttons of the lifestyle screen: action 0 finishes the activity, and any other
 * action calls loadLifestyle again.
 */
package app.callbacks;

import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.LifestyleActivity;

public final class LifestyleClickListener implements View.OnClickListener {
    private final int action;
    private final LifestyleActivity activity;

    public LifestyleClickListener(LifestyleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int a = this.action;
        LifestyleActivity activity = this.activity;
        switch (a) {
            case 0:
                activity.finish();
                break;
            default:
                // Exceptions from the reload are printed and swallowed, so a failure does not
                // close the screen.
                try {
                    activity.loadLifestyle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
