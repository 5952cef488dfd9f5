/*
 * Handles Retrofit responses for gallery pages. Kind 0 handles the first page, and any other kind
 * handles later pages. A page with items is appended to the adapter, followed by an empty
 * GalleryData entry that acts as the loading footer. An empty page sets activity.lastPage so that
 * no further pages are requested. For later pages, the previous footer is removed and
 * activity.loading is cleared before new items go in. An error status or a failure instead marks
 * the last item with setLoader(true) and redraws it.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalrivan.hamarchhattisgarh.activities.GalleryActivity;
import com.jalrivan.hamarchhattisgarh.model.GalleryData;
import com.jalrivan.hamarchhattisgarh.model.GalleryDataWrapper;

import java.util.ArrayList;

public final class GalleryLoadCallback implements retrofit2.Callback {
        private final int kind;
        private final GalleryActivity activity;
        public GalleryLoadCallback(GalleryActivity activity,int kind) {
            this.kind=kind;
            this.activity=activity;
        }
        @Override
        public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
            switch (this.kind) {
                case 0:
                    if (response.isSuccessful()) {

                        GalleryDataWrapper data = (GalleryDataWrapper) response.body();
                        // A non-empty first page gets a footer item after it. An empty one means
                        // there is nothing more to fetch.
                        if (!data.getData().isEmpty()) {
                        activity.adapter.addItems(data.getData());
                        GalleryData emptyItem = new GalleryData();
                        activity.adapter.setShowLoader(true);
                        activity.adapter.addEmptyItem(emptyItem);
                        } else {
                            activity.lastPage = true;
                        }

                    }
                    // The shimmer placeholder is hidden whether or not the first response was
                    // successful.
                    activity.binding.loadingLayout.shimmer.setVisibility(View.GONE);
                    activity.binding.loadingLayout.shimmer.stopShimmer();
                    return;
                default:
                    if (response.isSuccessful()) {
                        // The loader flag goes off while the old footer is removed and is turned
                        // back on only if a new footer is added below.
                        activity.adapter.setShowLoader(false);
                        ArrayList<GalleryData> movies = activity.adapter.items;
                        // After the removal, the new size equals the removed item's old index. For
                        // example, 21 items become 20, and position 20 is reported as removed.
                        if (movies.get(movies.size() - 1) != null) {
                            // remove the loading footer
                            movies.remove(movies.size() - 1);
                            activity.adapter.notifyItemRemoved(movies.size());
                        }
                        // Loading is cleared only on a successful response; after an error status
                        // the footer offers a retry instead.
                        activity.loading = false;
                        GalleryDataWrapper data = (GalleryDataWrapper) response.body();

                        if (!data.getData().isEmpty()) {
                            // has more pages
                            activity.adapter.addItems(data.getData());
                            // add loading footer
                            GalleryData item = new GalleryData();
                            activity.adapter.setShowLoader(true);
                            activity.adapter.addEmptyItem(item);
                        } else {
                            activity.lastPage = true;
                        }
                    } else {
                        // On an error status the footer stays in place and is redrawn at the last
                        // position with the loader flag set.
                        activity.adapter.setLoader(true);
                        activity.adapter.notifyItemChanged(activity.adapter.items.size() - 1);
                    }
                    return;
            }
        }

        @Override
        public final void onFailure(retrofit2.Call call, Throwable t) {
            switch (kind) {
                // On first-page failure the shimmer is hidden and a message from
                // GalleryActivity.getErrorMessage is shown. Nothing is added to the list.
                case 0:
                    activity.binding.loadingLayout.shimmer.setVisibility(View.GONE);
                    activity.binding.loadingLayout.shimmer.stopShimmer();
                    Toast.makeText(activity, GalleryActivity.getErrorMessage(activity,t), Toast.LENGTH_SHORT).show();
                    return;
                default:
                    Log.d("HEHEHE", "onFailure: "+t.getMessage());
                    t.printStackTrace();
                    Toast.makeText(activity, GalleryActivity.getErrorMessage(activity,t), Toast.LENGTH_SHORT).show();
                    // A later-page failure treats the footer like an error status: loader flag
                    // set, last position redrawn.
                    activity.adapter.setLoader(true);
                    activity.adapter.notifyItemChanged(activity.adapter.items.size() - 1);
            }
        }
    }
