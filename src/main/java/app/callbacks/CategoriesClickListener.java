/*
 * Handles clicks for CategoriesActivity. Kind 0 finishes the activity, and any other kind reloads
 * the categories.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.CategoriesActivity;

public final class CategoriesClickListener implements View.OnClickListener {
        private final int kind;
    private final CategoriesActivity activity;
        public CategoriesClickListener(CategoriesActivity activity,int kind) {
            this.kind=kind;
            this.activity=activity;
        }
        @Override
        public final void onClick(View view) {
            switch (this.kind) {
                case 0 :
                    activity.finish();
                    return;
                default:
                try
                {
                    // Any exception from loadCategories is logged and swallowed, so a failed
                    // reload leaves the screen as it was rather than crashing the click.
                    activity.loadCategories();
                }
                catch (Exception e)
                {
                    Log.e("Exception",e.toString());
                }
                }
        }
    }
