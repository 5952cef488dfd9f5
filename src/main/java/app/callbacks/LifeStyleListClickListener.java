/*
 * Handles the two buttons of the lifestyle list screen: action 0 closes it, and any other action
 * reloads the list.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.LifeStyleListActivity;

public final class LifeStyleListClickListener implements View.OnClickListener {
    private final int action;
    private final LifeStyleListActivity activity;

    public LifeStyleListClickListener(LifeStyleListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int a = this.action;
        LifeStyleListActivity activity = this.activity;
        switch (a) {
            case 0:
                activity.finish();
                break;
            default:
                // A failed reload is only logged, so the screen stays open and the button can be
                // pressed again.
                try {
                    activity.loadLifeStyleList();
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }
                break;
        }
    }
}
