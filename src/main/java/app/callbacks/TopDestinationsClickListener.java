/*
 * Click listener for the top-destinations screen. Mode 0 closes the screen, and any other mode
 * reloads the districts.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.TopDestinationsActivity;

public final class TopDestinationsClickListener implements View.OnClickListener {
    public final int mode;
    public final TopDestinationsActivity activity;

    public TopDestinationsClickListener(TopDestinationsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TopDestinationsActivity destinationsActivity = activity;
        switch(mode){
            case 0:
                destinationsActivity.finish();
                return;
            default:
                // An exception from loadDistricts is logged under "Exception" and then the method
                // returns, so a failed reload leaves the screen as it is and does not crash.
                try{
                    destinationsActivity.loadDistricts();
                    return;
                }catch(Exception e){
                    Log.e("Exception", e.toString());
                }
                return;
        }
    }
}
