/*
 * Opens the nearby-places screen when nearBy is true and the location permission screen otherwise,
 * from either MainActivity or HomeFragment. The mode decides how target is cast, and nearBy, fixed
 * when the listener is built, decides the destination.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;

import com.jalrivan.hamarchhattisgarh.activities.AllowLocationActivity;
import com.jalrivan.hamarchhattisgarh.activities.MainActivity;
import com.jalrivan.hamarchhattisgarh.activities.NearByActivity;

public final class LocationClickListener implements View.OnClickListener {
    /**
     * Held as Object so one class serves both hosts. It must be a MainActivity for mode 0 and a
     * HomeFragment for any other mode, or the cast throws.
     */
    private final Object target;
    private final boolean nearBy;
    private final int mode;


    public LocationClickListener(Object target, boolean nearBy, int action) {
        this.mode = action;
        this.target = target;
        this.nearBy = nearBy;
    }

    @Override
    public void onClick(View v) {
        boolean nearBy = this.nearBy;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                MainActivity activity = (MainActivity) target;
                if (!nearBy)
                    activity.startActivity(new Intent(activity.getApplicationContext(), AllowLocationActivity.class));
                else {
                    activity.startActivity(new Intent(activity.getApplicationContext(), NearByActivity.class));
                }
                break;
            default:
                // The intent is built from the fragment's context, so the fragment is expected to
                // be attached when the view is clicked.
                Fragment fragment = (HomeFragment) target;
                if (!nearBy)
                    fragment.startActivity(new Intent(fragment.getContext(), AllowLocationActivity.class));
                else {
                    fragment.startActivity(new Intent(fragment.getContext(), NearByActivity.class));
                }
                break;
        }
    }
}
