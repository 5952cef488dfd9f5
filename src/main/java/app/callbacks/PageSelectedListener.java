/*
 * Reacts to page changes in two pagers. Kind 0 refreshes IntroActivity's dots and sets the next
 * button to one label on the last slide and another label elsewhere. Any other kind sets
 * ZGalleryActivity's toolbar title to the name of the selected image.
 */
package app.callbacks;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jalrivan.hamarchhattisgarh.activities.IntroActivity;
import com.jalrivan.hamarchhattisgarh.zgallery.activities.ZGalleryActivity;

public final class PageSelectedListener implements ViewPager.OnPageChangeListener {
    private final int kind;
    private final AppCompatActivity owner;
    public PageSelectedListener(AppCompatActivity owner,int kind) {
        this.kind=kind;
        this.owner=owner;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            // Dots are updated first. With 4 slides, only position 3 gets the last-page label.
            case 0:
            ((IntroActivity)owner).updateDots(position);
            // changing the next button text on the last page
            if (position == ((IntroActivity)owner).slideLayouts.length - 1) {
                // last page
                ((TextView) ((IntroActivity)owner).binding.nextButton).setText(((IntroActivity)owner).getResources().getString(2131886183));
            } else {
                // still pages are left
                ((TextView) ((IntroActivity)owner).binding.nextButton).setText(((IntroActivity)owner).getResources().getString(2131886274));
            }
            return;
            // The position indexes the images list directly, so the pager must show exactly that
            // list.
            default:
            ((ZGalleryActivity)owner).toolbar.setTitle(((ZGalleryActivity)owner).images.get(position).getName());
        }
    }

}
