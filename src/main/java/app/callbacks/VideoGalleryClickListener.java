/*
 * Click listener for the video gallery. Mode 0 rebuilds the list through setupList, and any other
 * mode leaves the screen through the activity's static goBack helper.
 */
package app.callbacks;

import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.VideoGalleryActivity;

public final class VideoGalleryClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoGalleryActivity activity;

    public VideoGalleryClickListener(VideoGalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // setupList is called directly here, so any exception it throws reaches the click
                // handler.
                this.activity.setupList();
                break;
            default:
                VideoGalleryActivity.goBack(this.activity);
                break;
        }
    }
}
