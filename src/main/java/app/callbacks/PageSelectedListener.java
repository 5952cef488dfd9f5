package app.callbacks;

import android.widget.TextView;

import com.jalrivan.hamarchhattisgarh.activities.IntroActivity;
import com.jalrivan.hamarchhattisgarh.zgallery.activities.ZGalleryActivity;

import e.l_2;

/**
 * Page-change listener: kind 0 updates the intro dots and button label; any other kind sets the
 * gallery title from the image at that position.
 */
public final class PageSelectedListener implements s0.e_2 {
    private final int kind;
    private final l_2 owner;
    public PageSelectedListener(l_2 owner,int kind) {
        this.kind=kind;
        this.owner=owner;
    }

    @Override
    public final void a(int position) {
        switch (this.kind) {
            // The last slide gets a different label on the next button; every other slide keeps
            // the normal one.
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
            default:
            ((ZGalleryActivity)owner).toolbar.setTitle(((ZGalleryActivity)owner).images.get(position).getName());
        }
    }

}
