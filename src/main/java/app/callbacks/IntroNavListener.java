/*
 * Handles clicks on the intro screen. Kind 0 skips straight to the next screen through
 * IntroActivity.launchNextScreen. Any other kind moves the pager one slide forward and leaves the
 * intro after the last slide.
 */
package app.callbacks;

import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.IntroActivity;

public final class IntroNavListener implements View.OnClickListener {
    private final int kind;
    private final IntroActivity activity;
        public IntroNavListener(IntroActivity activity,int kind) {
            this.kind=kind;
            this.activity=activity;
        }

        @Override
        public final void onClick(View view) {
            switch (this.kind) {
                case 0 :
                    IntroActivity.launchNextScreen(activity);
                    return;
                default:
                // With 3 slides, a click on index 2 gives 3, which is not less than 3, so the next
                // screen is launched instead of moving the pager.
                int current = activity.binding.viewPager.getCurrentItem() + 1;
                if (current < activity.slideLayouts.length) {
                    activity.binding.viewPager.setCurrentItem(current);
                } else {

                    IntroActivity.launchNextScreen(activity);
                }
                }
        }
    }
