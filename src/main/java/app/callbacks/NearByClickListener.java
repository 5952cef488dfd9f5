/*
 * Handles two clicks on the nearby-places screen: action 0 asks the activity to refresh its UI,
 * and any other action leaves through the static goBack helper.
 */
package app.callbacks;

import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.NearByActivity;

public final class NearByClickListener implements View.OnClickListener {
    private final int action;
    private final NearByActivity activity;

    public NearByClickListener(NearByActivity activity, int a) {
        this.action = a;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int a = this.action;
        NearByActivity activity = this.activity;
        switch (a) {
            case 0:
                activity.updateUi();
                break;
            default:
                NearByActivity.goBack(activity);
                break;
        }
    }
}
