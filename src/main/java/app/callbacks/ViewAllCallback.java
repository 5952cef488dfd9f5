/*
 * Retrofit callback for a paged "view all" list of places. Mode 0 handles the first page and any
 * other mode handles each later page. Items are appended through the adapter's addItems, and then
 * one empty PlacesData row is added as a footer. A later page first removes the previous footer.
 * An empty first page shows the empty view. An empty later page only sets isLastPage. A failure,
 * or an error status on a later page, switches the footer to its retry state.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import app.adapters.MediaAdapter;
import utils.AppUtils;
import com.jalrivan.hamarchhattisgarh.activities.ViewAllActivity;
import com.jalrivan.hamarchhattisgarh.model.PlaceDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.PlacesData;

public final class ViewAllCallback implements retrofit2.Callback {
    public final int mode;
    public final ViewAllActivity activity;

    public ViewAllCallback(ViewAllActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (this.mode) {
            case 0: {
                if (response.isSuccessful()) {
                    final PlaceDataWrapper wrapper = (PlaceDataWrapper) response.body();
                    // A non-empty first page hides the empty view and appends its places before
                    // the footer row goes in.
                    if (!wrapper.getData().isEmpty()) {
                        this.activity.binding.emptyLayout.setVisibility(View.GONE);
                        this.activity.adapter.addItems(wrapper.getData());
                        MediaAdapter adapter = this.activity.adapter;
                        // empty item acts as the loading footer
                        adapter.showLoader = true;
                        adapter.items.add(new PlacesData());
                        adapter.notifyItemInserted(adapter.items.size() - 1);
                    } else {
                        // An empty first page shows the empty view and marks the list as finished,
                        // with no footer added.
                        this.activity.binding.emptyLayout.setVisibility(View.VISIBLE);
                        this.activity.isLastPage = true;
                    }
                }
                // The shimmer is hidden after success, an error status or empty data alike.
                this.activity.binding.shimmerLayout.shimmerLayout.setVisibility(View.GONE);
                this.activity.binding.shimmerLayout.shimmerLayout.stopShimmer();
                break;
            }
            default: {
                if (response.isSuccessful()) {
                    MediaAdapter adapter = this.activity.adapter;
                    adapter.showLoader = false;
                    // The footer from the previous page is the last row. With 31 rows, for
                    // example, it is at index 30 and is removed before the new page is added.
                    int lastPosition = adapter.items.size() - 1;
                    if (adapter.items.get(lastPosition) != null) {
                        adapter.items.remove(lastPosition);
                        adapter.notifyItemRemoved(lastPosition);
                    }
                    // isLoading is cleared once a successful later page arrives, before its data
                    // is checked.
                    this.activity.isLoading = false;
                    final PlaceDataWrapper wrapper = (PlaceDataWrapper) response.body();
                    // An empty later page leaves the list without a footer, and only isLastPage is
                    // set.
                    if (wrapper.getData().isEmpty()) {
                        this.activity.isLastPage = true;
                    } else {
                        this.activity.adapter.addItems(wrapper.getData());
                        MediaAdapter nextAdapter = this.activity.adapter;
                        nextAdapter.showLoader = true;
                        nextAdapter.items.add(new PlacesData());
                        nextAdapter.notifyItemInserted(nextAdapter.items.size() - 1);
                    }
                    break;
                }
                // On an error status the footer row becomes a retry row, as after a failure.
                this.activity.adapter.loading = true;
                // Redrawing only the last index refreshes the footer row into its retry state.
                this.activity.adapter.notifyItemChanged(this.activity.adapter.items.size() - 1);
                break;
            }

        }
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable error) {
        // Both modes pass the error and the application context to AppUtils.handleError. The first
        // page also hides the shimmer, while a later page also flips the footer into its retry
        // state.
        switch(mode){
            case 0:
                this.activity.binding.shimmerLayout.shimmerLayout.setVisibility(View.GONE);
                this.activity.binding.shimmerLayout.shimmerLayout.stopShimmer();
                AppUtils.handleError(error, this.activity.getApplicationContext());
                break;
            default: {
                Log.d("HEHEHE", "onFailure: " + error.getMessage());
                Log.e("Exception", error.toString());
                MediaAdapter adapter = this.activity.adapter;
                AppUtils.handleError(error, this.activity.getApplicationContext());
                adapter.loading = true;
                // With 41 rows, for example, the footer at index 40 is redrawn.
                adapter.notifyItemChanged(adapter.items.size() - 1);
                break;
            }
        }

    }
}
