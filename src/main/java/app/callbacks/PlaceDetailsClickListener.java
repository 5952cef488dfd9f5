/*
 * Routes clicks on the place details screen to one of two activity calls. The action code is fixed
 * when the listener is built and is not changed afterwards.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.PlaceDetailsActivity;

/**
 * Click handler for the place details screen; action 0 retries loading the place, any other value
 * goes back.
 */
public final class PlaceDetailsClickListener implements View.OnClickListener{

    public final int action;
    public final PlaceDetailsActivity activity;

    public PlaceDetailsClickListener( PlaceDetailsActivity activity, int action){
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (action){
            case 0:
                int doubleClickFlag = PlaceDetailsActivity.UNSET_FLAG;
                try {
                    // A failure while reloading is only logged, so the screen stays as it was and
                    // the button can be pressed again.
                    activity.loadAbout();
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }
                break;
            default:
                doubleClickFlag = PlaceDetailsActivity.UNSET_FLAG;
                // Any code other than 0, including negative ones, behaves like the system back
                // button.
                activity.onBackPressed();
                break;
        }
    }
}
