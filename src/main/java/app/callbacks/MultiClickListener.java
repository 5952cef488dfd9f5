/*
 * A single click listener shared by several screens. The action code given at construction picks
 * what a click does, and target must be the type that the chosen case casts it to. Codes 0, 1, 3,
 * 4, 5, 6 and 10 close or back out of their activity. Code 2 starts the location permission
 * request. Codes 7 to 9 open a section on a HomeDataCallback's activity, and every other code
 * opens a tag screen from a HomeResponseHandler's fragment.
 */
package app.callbacks;

import android.view.View;

import com.karumi.dexter.Dexter;
import com.jalrivan.hamarchhattisgarh.activities.AboutActivity;
import com.jalrivan.hamarchhattisgarh.activities.AllFavoriteActivity;
import com.jalrivan.hamarchhattisgarh.activities.AllowLocationActivity;
import com.jalrivan.hamarchhattisgarh.activities.BlogDetailsActivity;
import com.jalrivan.hamarchhattisgarh.activities.CgUnsungActivity;
import com.jalrivan.hamarchhattisgarh.activities.GalleryActivity;
import com.jalrivan.hamarchhattisgarh.activities.LifeStyleDetailActivity;
import com.jalrivan.hamarchhattisgarh.activities.SearchActivity;
import app.home.HomeResponseHandler;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast happens only when the view is clicked, so a target of the wrong type fails with
        // ClassCastException at click time, not when the listener is built.
        switch (action) {
            case 0:
                ((AboutActivity) target).onBackPressed();
                break;
            case 1:
                ((AllFavoriteActivity) target).finish();
                break;
            case 2:
                // Asks for fine and coarse location in one request, and LocationPermissionListener
                // handles the result for the same activity.
                Dexter.withActivity(((AllowLocationActivity) target)).withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").withListener(new LocationPermissionListener((AllowLocationActivity) target)).check();
                break;
            case 3:
                ((BlogDetailsActivity) target).finish();
                break;
            case 4:
                ((CgUnsungActivity) target).onBackPressed();
                break;
            case 5:
                // Backs out through a static helper on GalleryActivity rather than calling
                // onBackPressed on the instance.
                GalleryActivity.callSuperOnBackPressed((GalleryActivity) target);
                break;
            case 6:
                ((LifeStyleDetailActivity) target).onBackPressed();
                break;
            case 7:
                ((HomeDataCallback) target).activity.openSection("more");
                break;
            case 8:
                ((HomeDataCallback) target).activity.openSection("photos");
                break;
            case 9:
                ((HomeDataCallback) target).activity.openSection("videos");
                break;
            case 10:
                ((SearchActivity) target).finish();
                break;
            case 11:
                ((HomeResponseHandler) target).fragment.openTagActivity("more");
                break;
            case 12:
                ((HomeResponseHandler) target).fragment.openTagActivity("photos");
                break;
            // Reached by code 13 and by any other unlisted code, including negative ones, and all
            // of them open the "videos" tag.
            default:
                ((HomeResponseHandler) target).fragment.openTagActivity("videos");
                break;
        }
        return;
    }
}
