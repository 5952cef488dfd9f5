/*
 * Retrofit callback for a paged video list. Mode 0 handles the first page and any other mode
 * handles each later page. Both modes append the page's videos to the activity's MediaAdapter and
 * then add one empty VideoGallery row as a footer. A later page first removes the footer left by
 * the previous page. An empty page sets isLastPage, and a later page that fails or returns an
 * error status turns the footer into a retry row through the adapter's loading flag.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.adapters.MediaAdapter;
import com.jalrivan.hamarchhattisgarh.activities.VideoGalleryActivity;
import com.jalrivan.hamarchhattisgarh.model.VideoGallery;
import com.jalrivan.hamarchhattisgarh.model.VideoGalleryWrapper;

public final class VideoGalleryCallback implements retrofit2.Callback {
    public final int mode;
    public final VideoGalleryActivity activity;

    public VideoGalleryCallback(VideoGalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response resp) {
        switch (this.mode) {
            case 0: {
                if (resp.isSuccessful()) {
                    VideoGalleryWrapper wrapper = (VideoGalleryWrapper) resp.body();
                    // An empty first page marks the list as finished, and no footer row is added.
                    if (wrapper.getData().isEmpty()) {
                        this.activity.isLastPage = true;
                    } else {
                        MediaAdapter adapter = this.activity.adapter;
                        for (VideoGallery gallery : wrapper.getData()) {
                            adapter.items.add(gallery);
                            // Each insert is announced at the new last index, so a list of 10
                            // items reports positions 10, 11 and so on as the videos are added.
                            adapter.notifyItemInserted(adapter.items.size() - 1);
                        }
                        // empty item acts as the loading footer
                        adapter.showLoader = true;
                        adapter.items.add(new VideoGallery());
                        adapter.notifyItemInserted(adapter.items.size() - 1);
                    }
                }

                // The first-page shimmer is removed after success, an error status or empty data
                // alike.
                this.activity.binding.loadingBinding.shimmerLayout.setVisibility(View.GONE);
                this.activity.binding.loadingBinding.shimmerLayout.stopShimmer();
                break;
            }
            default: {
                if (resp.isSuccessful()) {
                    MediaAdapter adapter = this.activity.adapter;
                    adapter.showLoader = false;
                    // The footer from the previous page is the last row. With 21 rows, for
                    // example, it sits at index 20 and is removed before the new videos are
                    // appended.
                    int lastPosition = adapter.items.size() - 1;
                    if (adapter.items.get(lastPosition) != null) {
                        adapter.items.remove(lastPosition);
                        adapter.notifyItemRemoved(lastPosition);
                    }
                    // isLoading is cleared as soon as a successful later page arrives, whether or
                    // not it holds any videos.
                    this.activity.isLoading = false;
                    final VideoGalleryWrapper wrapper = (VideoGalleryWrapper) resp.body();
                    // An empty later page leaves the list with no footer and sets isLastPage.
                    if (wrapper.getData().isEmpty()) {
                        this.activity.isLastPage = true;
                    } else {
                        MediaAdapter nextAdapter = this.activity.adapter;
                        for (VideoGallery gallery : wrapper.getData()) {
                            nextAdapter.items.add(gallery);
                            nextAdapter.notifyItemInserted(nextAdapter.items.size() - 1);
                        }
                        // A fresh footer is appended after the new videos, so the footer stays the
                        // last row.
                        nextAdapter.showLoader = true;
                        nextAdapter.items.add(new VideoGallery());
                        nextAdapter.notifyItemInserted(nextAdapter.items.size() - 1);
                    }
                    break;
                }
                // On an error status the footer row becomes a retry row, as after a failure.
                this.activity.adapter.loading = true;
                // Redrawing only the last index updates the footer row without touching the rows
                // above it.
                this.activity.adapter.notifyItemChanged(this.activity.adapter.items.size() - 1);
                break;
            }

        }

    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable error) {
        // A first-page failure hides the shimmer, logs the error and shows a short toast. A
        // later-page failure shows the toast and switches the footer into its retry state.
        switch (this.mode) {
            case 0:
                this.activity.binding.loadingBinding.shimmerLayout.setVisibility(View.GONE);
                this.activity.binding.loadingBinding.shimmerLayout.stopShimmer();
                Log.e("Exception", error.toString());
                Toast.makeText(activity, VideoGalleryActivity.getErrorMessage(activity, error), Toast.LENGTH_SHORT).show();
                break;
            default: {
                MediaAdapter adapter = this.activity.adapter;
                Toast.makeText(activity, VideoGalleryActivity.getErrorMessage(activity, error), Toast.LENGTH_SHORT).show();
                adapter.loading = true;
                adapter.notifyItemChanged(adapter.items.size() - 1);
                break;
            }
        }
    }
}
