/*
 * Fills one section of the home screen from a network response, the section chosen by mode: 0
 * places, 1 gallery, 2 videos, 3 featured places, and any other value popular places. On a
 * successful response with a non-empty list, the section is shown and a new adapter and layout
 * manager are attached to its RecyclerView. An empty list hides the section. Each branch of
 * onResponse ends by stopping and hiding that section's shimmer placeholder, and onFailure does
 * only that. The mode must match the call's response type, because the body is cast to that
 * section's wrapper class.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HomeAdapter;
import app.adapters.PlacesAdapter;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import com.jalrivan.hamarchhattisgarh.activities.MainActivity;
import com.jalrivan.hamarchhattisgarh.model.GalleryDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.PlaceDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.PlacesData;
import com.jalrivan.hamarchhattisgarh.model.VideoGalleryWrapper;

import java.util.ArrayList;

public final class HomeDataCallback implements Callback {
    /**
     * Left package-visible rather than private; the view-all MultiClickListeners are handed this
     * callback, not the activity.
     */
    final MainActivity activity;
    /**
     * Fixed per instance, so each home-screen request needs its own callback carrying the mode for
     * its section.
     */
    private final int mode;

    public HomeDataCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Called when no response arrived at all. Only the loading placeholder is removed, so the
     * section keeps whatever visibility it had before the request.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        MainActivity activity = this.activity;
        // Uses the same mode mapping as onResponse; the default branch covers popular places and
        // any other mode value.
        switch (this.mode) {
            case 0:
                activity.binding.placesShimmerLayout.shimmerLayout.stopShimmer();
                activity.binding.placesShimmerLayout.shimmerLayout.setVisibility(View.GONE);
                break;
            case 1:
                activity.binding.galleryShimmer.stopShimmer();
                activity.binding.galleryShimmer.setVisibility(View.GONE);
                break;
            case 2:
                activity.binding.videoShimmer.stopShimmer();
                activity.binding.videoShimmer.setVisibility(View.GONE);
                break;
            case 3:
                activity.binding.featuredShimmer.stopShimmer();
                activity.binding.featuredShimmer.setVisibility(View.GONE);
                break;
            default:
                activity.binding.popularShimmer.stopShimmer();
                activity.binding.popularShimmer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * For modes 0 to 3, an unsuccessful HTTP status hides the section just as an empty list does.
     * The default case changes visibility only when the response succeeded.
     */
    @Override
    public void onResponse(Call call, Response response) {
        MainActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                if (response.isSuccessful()) {
                    PlaceDataWrapper placeDataWrapper = (PlaceDataWrapper) response.body();
                    // Only a non-empty list reveals the section, and the view-all link is made
                    // visible at the same time.
                    if (!placeDataWrapper.getData().isEmpty()) {
                        activity.binding.placesSection.setVisibility(View.VISIBLE);
                        activity.binding.placesViewAll.setVisibility(View.VISIBLE);
                        // The click listener receives this callback with 7 selecting its action;
                        // the gallery and video sections pass 8 and 9 the same way.
                        activity.binding.placesViewAll.setOnClickListener(new MultiClickListener(7, this));
                        ArrayList<PlacesData> places = placeDataWrapper.getData();
                        // Stored on the activity, whereas the featured, popular and video adapters
                        // stay local, so this adapter remains reachable after the callback
                        // returns.
                        activity.placesAdapter = new PlacesAdapter(activity, places, 0);
                        // Places is the only section laid out vertically; the other four scroll
                        // horizontally.
                        activity.binding.placesRecycler.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), RecyclerView.VERTICAL, false));
                        activity.binding.placesRecycler.setAdapter(activity.placesAdapter);
                    } else {
                        activity.binding.placesSection.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.placesSection.setVisibility(View.GONE);
                }
                // Runs after the success, empty and error branches alike, so the placeholder is
                // removed whether the section was filled or hidden.
                activity.binding.placesShimmerLayout.shimmerLayout.stopShimmer();
                activity.binding.placesShimmerLayout.shimmerLayout.setVisibility(View.GONE);
                break;
            case 1:
                if (response.isSuccessful()) {
                    GalleryDataWrapper galleryWrapper = (GalleryDataWrapper) response.body();
                    if (!galleryWrapper.getData().isEmpty()) {
                        activity.binding.gallerySection.setVisibility(View.VISIBLE);
                        // Kept on the activity, so the image viewer pages through the items this
                        // adapter shows.
                        activity.galleryItems = galleryWrapper.getData();
                        activity.binding.galleryViewAll.setOnClickListener(new MultiClickListener(8, this));
                        // Built with the application context, while the PlacesAdapter instances in
                        // this class receive the activity itself.
                        activity.galleryAdapter = new HomeAdapter(activity.getApplicationContext(), galleryWrapper.getData(), 4);
                        activity.binding.galleryRecycler.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), RecyclerView.HORIZONTAL, false));
                        activity.binding.galleryRecycler.setAdapter(activity.galleryAdapter);
                        // Sets a static reference to the activity; MainActivity clears it when it
                        // is destroyed.
                        HomeAdapter.defaultOptions = activity;
                    } else {
                        activity.binding.gallerySection.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.gallerySection.setVisibility(View.GONE);
                }
                activity.binding.galleryShimmer.stopShimmer();
                activity.binding.galleryShimmer.setVisibility(View.GONE);
                break;
            case 2:
                if (response.isSuccessful()) {
                    VideoGalleryWrapper videoGalleryWrapper = (VideoGalleryWrapper) response.body();
                    if (!videoGalleryWrapper.getData().isEmpty()) {
                        activity.binding.videoSection.setVisibility(View.VISIBLE);
                        activity.binding.videoViewAll.setOnClickListener(new MultiClickListener(9, this));
                        // The video adapter is held only by its RecyclerView, not by the activity.
                        HomeAdapter videoAdapter = new HomeAdapter(activity.getApplicationContext(), videoGalleryWrapper.getData(), 7);
                        activity.binding.videoRecycler.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), RecyclerView.HORIZONTAL, false));
                        activity.binding.videoRecycler.setAdapter(videoAdapter);
                    } else {
                        activity.binding.videoSection.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.videoSection.setVisibility(View.GONE);
                }
                activity.binding.videoShimmer.stopShimmer();
                activity.binding.videoShimmer.setVisibility(View.GONE);
                break;
            case 3:
                if (response.isSuccessful()) {
                    // Featured shares the PlaceDataWrapper body type with places and popular, so a
                    // wrong mode among these three still casts but fills a different section.
                    PlaceDataWrapper placeDataWrapper = (PlaceDataWrapper) response.body();
                    if (!placeDataWrapper.getData().isEmpty()) {
                        activity.binding.featuredSection.setVisibility(View.VISIBLE);
                        activity.binding.featuredRecycler.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), RecyclerView.HORIZONTAL, false));
                        ArrayList<PlacesData> places = placeDataWrapper.getData();
                        // Featured and popular both use PlacesAdapter mode 2, and neither gets a
                        // view-all link here.
                        PlacesAdapter adapter = new PlacesAdapter(activity, places, 2);
                        activity.binding.featuredRecycler.setAdapter(adapter);
                    } else {
                        activity.binding.featuredSection.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.featuredSection.setVisibility(View.GONE);
                }
                activity.binding.featuredShimmer.stopShimmer();
                activity.binding.featuredShimmer.setVisibility(View.GONE);
                break;
            default:
                if (response.isSuccessful()) {
                    PlaceDataWrapper placeDataWrapper = (PlaceDataWrapper) response.body();
                    if (!placeDataWrapper.getData().isEmpty()) {
                        activity.binding.popularSection.setVisibility(View.VISIBLE);
                        activity.binding.popularRecycler.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), RecyclerView.HORIZONTAL, false));
                        ArrayList<PlacesData> places = placeDataWrapper.getData();
                        PlacesAdapter adapter = new PlacesAdapter(activity, places, 2);
                        activity.binding.popularRecycler.setAdapter(adapter);
                    } else {
                        activity.binding.popularSection.setVisibility(View.GONE);
                    }
                }
                activity.binding.popularShimmer.stopShimmer();
                activity.binding.popularShimmer.setVisibility(View.GONE);
                break;
        }
    }
}
