/*
 * Click listener for the sub-category screen. Mode 0 closes the screen, and any other mode reloads
 * the sub-categories.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.SubCategoryActivity;

public final class SubCategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final SubCategoryActivity activity;

    public SubCategoryClickListener(SubCategoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                activity.finish();
                return;
            default:
                // An exception thrown while reloading is logged under "Exception" and swallowed,
                // so the click does not crash and the screen stays as it was.
                try {
                    activity.loadSubCategories();
                    return;
                } catch (Exception ex) {
                    Log.e("Exception", ex.toString());
                    return;
                }
        }
    }
}
