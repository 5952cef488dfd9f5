/*
 * Retrofit callback for the place-details screen, serving two requests. Mode 0 handles the main
 * place lookup: it shows the first returned place, sets the favorite icon from the local database
 * and hides the progress bar. Any other mode handles the related-places request: it fills a
 * horizontal list or hides that section, then stops the shimmer. A failure in either mode only
 * hides the matching loading indicator.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.PlacesAdapter;
import com.jalrivan.hamarchhattisgarh.R;
import com.jalrivan.hamarchhattisgarh.activities.PlaceDetailsActivity;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.model.PlaceDataWrapper;

public final class PlaceDetailsCallback implements retrofit2.Callback {
    public final int mode;
    public final PlaceDetailsActivity activity;

    public PlaceDetailsCallback(PlaceDetailsActivity placeDetailsActivity, int mode) {
        this.mode = mode;
        this.activity = placeDetailsActivity;
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (mode) {
            case 0: {
                if (response.isSuccessful()) {
                    PlaceDataWrapper wrapper = (PlaceDataWrapper) response.body();
                    // Only the first place is used. A null or empty list leaves the coordinator's
                    // visibility as it was, but still reaches the progress-bar line below.
                    if (wrapper.getData() != null && !wrapper.getData().isEmpty()) {
                        this.activity.binding.coordinator.setVisibility(View.VISIBLE);
                        // favoriteItem can be null, and in that case the icon update is skipped
                        // while the place is still shown.
                        if (this.activity.favoriteItem != null) {
                            // The place id arrives as a string and is parsed to int for the
                            // favorites query. A result of 1 shows the filled heart, and any other
                            // value shows the outline.
                            if (DatabaseClient.getInstance(this.activity.getApplicationContext()).getAppDatabase().favoriteDao().isFavorite(Integer.parseInt(wrapper.getData().get(0).getPid())) == 1) {
                                this.activity.favoriteItem.setIcon(R.drawable.ic_favorite_white_24dp2);
                            } else {
                                this.activity.favoriteItem.setIcon(R.drawable.ic_favorite_border_white_24dp2);
                            }
                        }
                        this.activity.showPlace(wrapper.getData().get(0));
                    }
                }
                // Runs after success, an error status or empty data alike, so the spinner is
                // hidden once any response arrives.
                this.activity.binding.progressBar.setVisibility(View.GONE);
                break;
            }
            default: {
                if (response.isSuccessful()) {
                    PlaceDataWrapper wrapper = (PlaceDataWrapper) response.body();
                    // An empty related list hides the whole related section instead of leaving an
                    // empty row.
                    if (wrapper.getData().isEmpty()) {
                        this.activity.binding.relatedLayout.setVisibility(View.GONE);
                    } else {
                        this.activity.binding.relatedLayout.setVisibility(View.VISIBLE);
                        // Orientation 0 is horizontal, and false keeps the normal left-to-right
                        // order.
                        this.activity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getApplicationContext(), 0, false));
                        PlacesAdapter adapter = new PlacesAdapter(this.activity, wrapper.getData(), 2);
                        this.activity.binding.relatedRecyclerView.setAdapter(adapter);
                    }
                }
                // The shimmer stops whether or not the related list was filled.
                this.activity.binding.relatedShimmer.stopShimmer();
                this.activity.binding.relatedShimmer.setVisibility(View.GONE);
                break;
            }
        }
        return;
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable error) {
        // Failures show no message and only hide the loading indicator for the request that
        // failed.
        switch(mode) {
            case 0:
                activity.binding.progressBar.setVisibility(View.GONE);
                return;
            default:
                this.activity.binding.relatedShimmer.stopShimmer();
                this.activity.binding.relatedShimmer.setVisibility(View.GONE);
                return;
        }
    }
}
