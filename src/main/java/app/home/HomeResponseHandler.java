/*
 * Fills one section of the home screen from a network reply. On success with a non-empty list, it
 * shows the section and builds a layout manager and adapter for its list or slider; otherwise it
 * hides the section. Each handler is bound to one fragment and one section code at construction
 * and writes straight into the fragment's view binding and fields. Every reply, good or bad, ends
 * that section's loading shimmer, and a failed call does nothing else.
 */
package app.home;

import app.adapters.BannerAdapter;
import app.adapters.HomeAdapter;
import app.adapters.PlacesAdapter;
import app.callbacks.MultiClickListener;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import com.smarteist.autoimageslider.SliderAnimations;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smarteist.autoimageslider.SliderView;
import com.jalrivan.hamarchhattisgarh.model.BannerDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.GalleryDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.PlaceDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.VideoGalleryWrapper;

public final class HomeResponseHandler implements Callback {
    public final HomeFragment fragment;
    /**
     * The section code picks both the views to fill and the wrapper type the body is cast to: 0 is
     * the vertical places list, 1 the gallery, 2 the videos, 3 the horizontal places, 4 the
     * more-places row, and anything else the banner slider.
     */
    public final int section;
    public HomeResponseHandler(HomeFragment fragment, int section) {
        this.section = section;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The callback is raw, so the caller must pair each section code with a request that
        // returns the matching wrapper; a mismatch throws ClassCastException at the cast.
        switch (section) {
            case 0:
                if (response.isSuccessful()) {
                    PlaceDataWrapper placeData = (PlaceDataWrapper) response.body();
                    // An empty list hides the whole section instead of leaving an empty row on
                    // screen.
                    if (!placeData.getData().isEmpty()) {
                        fragment.binding.placesLayout.setVisibility(View.VISIBLE);
                        fragment.binding.placesViewAll.setVisibility(View.VISIBLE);
                        // The view-all control is wired only once data exists, passing code 11 and
                        // this handler to MultiClickListener; gallery and video use 12 and 13.
                        fragment.binding.placesViewAll.setOnClickListener(new MultiClickListener(11, this));
                        // This adapter is kept in a fragment field, unlike the ones for sections 2
                        // to 4, which live only in their recycler views.
                        fragment.placesAdapter = new PlacesAdapter(fragment.getActivity(), placeData.getData(), 0);
                        fragment.binding.placesRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
                        fragment.binding.placesRecyclerView.setAdapter(fragment.placesAdapter);
                    } else {
                        fragment.binding.placesLayout.setVisibility(View.GONE);
                    }
                } else {
                    fragment.binding.placesLayout.setVisibility(View.GONE);
                }
                // This runs after success, empty list and error alike, so the placeholder stops
                // animating once any reply has arrived.
                fragment.binding.placesShimmerInclude.shimmerLayout.stopShimmer();
                fragment.binding.placesShimmerInclude.shimmerLayout.setVisibility(View.GONE);
                break;
            case 1:
                if (response.isSuccessful()) {
                    GalleryDataWrapper categoryData = (GalleryDataWrapper) response.body();
                    if (!categoryData.getData().isEmpty()) {
                        fragment.binding.galleryLayout.setVisibility(View.VISIBLE);
                        // The gallery list is also stored on the fragment, so it stays reachable
                        // after this callback returns.
                        fragment.galleryItems = categoryData.getData();
                        fragment.binding.galleryViewAll.setOnClickListener(new MultiClickListener(12, this));
                        fragment.categoryAdapter = new HomeAdapter(fragment.getContext(), categoryData.getData(), 4);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
                        fragment.binding.galleryRecyclerView.setLayoutManager(layoutManager);
                        fragment.binding.galleryRecyclerView.setAdapter(fragment.categoryAdapter);
                        // Assigns the fragment to a static field of HomeAdapter, shared at class
                        // level and overwritten by each later non-empty gallery reply.
                        HomeAdapter.defaultOptions = fragment;
                    } else {
                        fragment.binding.galleryLayout.setVisibility(View.GONE);
                    }
                } else {
                    fragment.binding.galleryLayout.setVisibility(View.GONE);
                }
                fragment.binding.galleryShimmer.stopShimmer();
                fragment.binding.galleryShimmer.setVisibility(View.GONE);
                break;
            case 2:
                if (response.isSuccessful()) {
                    VideoGalleryWrapper videoData = (VideoGalleryWrapper) response.body();
                    if (!videoData.getData().isEmpty()) {
                        fragment.binding.videoLayout.setVisibility(View.VISIBLE);
                        fragment.binding.videoViewAll.setOnClickListener(new MultiClickListener(13, this));
                        HomeAdapter videoAdapter = new HomeAdapter(fragment.getContext(), videoData.getData(), 7);
                        fragment.binding.videoRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        fragment.binding.videoRecyclerView.setAdapter(videoAdapter);
                    } else {
                        fragment.binding.videoLayout.setVisibility(View.GONE);
                    }
                } else {
                    fragment.binding.videoLayout.setVisibility(View.GONE);
                }
                fragment.binding.videoShimmer.stopShimmer();
                fragment.binding.videoShimmer.setVisibility(View.GONE);
                break;
            case 3:
                if (response.isSuccessful()) {
                    PlaceDataWrapper placeData = (PlaceDataWrapper) response.body();
                    if (!placeData.getData().isEmpty()) {
                        fragment.binding.horizontalPlacesLayout.setVisibility(View.VISIBLE);
                        // Same steps as section 0 but with a horizontal layout and no view-all
                        // wiring, and the adapter is given 2 instead of 0.
                        fragment.binding.horizontalPlacesRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        PlacesAdapter placesAdapter = new PlacesAdapter(fragment.getActivity(), placeData.getData(), 2);
                        fragment.binding.horizontalPlacesRecyclerView.setAdapter(placesAdapter);
                    } else {
                        fragment.binding.horizontalPlacesLayout.setVisibility(View.GONE);
                    }
                } else {
                    fragment.binding.horizontalPlacesLayout.setVisibility(View.GONE);
                }
                fragment.binding.horizontalPlacesShimmer.stopShimmer();
                fragment.binding.horizontalPlacesShimmer.setVisibility(View.GONE);
                break;
            case 4:
                if (response.isSuccessful()) {
                    PlaceDataWrapper placeData = (PlaceDataWrapper) response.body();
                    if (!placeData.getData().isEmpty()) {
                        fragment.binding.morePlacesLayout.setVisibility(View.VISIBLE);
                        fragment.binding.morePlacesRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        // Sections 3 and 4 share one adapter setup and differ only in the views
                        // they fill.
                        PlacesAdapter placesAdapter = new PlacesAdapter(fragment.getActivity(), placeData.getData(), 2);
                        fragment.binding.morePlacesRecyclerView.setAdapter(placesAdapter);
                    } else {
                        fragment.binding.morePlacesLayout.setVisibility(View.GONE);
                    }
                }
                fragment.binding.morePlacesShimmer.stopShimmer();
                fragment.binding.morePlacesShimmer.setVisibility(View.GONE);
                break;
            default:
                // Unlike the list sections, a failed banner reply shows a toast, and an empty
                // banner list leaves the slider's visibility as it was.
                if (response.isSuccessful()) {
                    BannerDataWrapper bannerData = (BannerDataWrapper) response.body();
                    if (!bannerData.getData().isEmpty()) {
                        fragment.binding.bannerSlider.setVisibility(View.VISIBLE);
                        BannerAdapter bannerAdapter = new BannerAdapter(fragment.getActivity(), bannerData.getData(), false);
                        fragment.binding.bannerSlider.setSliderAdapter(bannerAdapter);
                        // The slider uses a simple transform, auto-cycle direction 0, a selected
                        // indicator colour of -1 (opaque white as packed ARGB), a second packed
                        // colour for unselected dots, and a 10-second scroll time.
                        fragment.binding.bannerSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        fragment.binding.bannerSlider.setAutoCycleDirection(0);
                        fragment.binding.bannerSlider.setIndicatorSelectedColor(-1);
                        fragment.binding.bannerSlider.setIndicatorUnselectedColor(-7829368);
                        fragment.binding.bannerSlider.setScrollTimeInSec(10);
                        // (re)start the slider's auto-cycle
                        SliderView slider = fragment.binding.bannerSlider;
                        Handler handler = slider.i;
                        // Removing pending posts of the slider before posting it again leaves a
                        // single scheduled cycle on this handler, so repeated banner replies do
                        // not stack timers.
                        handler.removeCallbacks(slider);
                        handler.postDelayed(slider, slider.m);
                    }
                } else {
                    Toast.makeText(fragment.getContext(), "Server error", Toast.LENGTH_SHORT).show();
                }
                fragment.binding.bannerShimmer.stopShimmer();
                fragment.binding.bannerShimmer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only ends the section's shimmer. The section keeps whatever visibility it had before the
     * request, and no message is shown, not even for the banner.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (section) {
            case 0:
                fragment.binding.placesShimmerInclude.shimmerLayout.stopShimmer();
                fragment.binding.placesShimmerInclude.shimmerLayout.setVisibility(View.GONE);
                break;
            case 1:
                fragment.binding.galleryShimmer.stopShimmer();
                fragment.binding.galleryShimmer.setVisibility(View.GONE);
                break;
            case 2:
                fragment.binding.videoShimmer.stopShimmer();
                fragment.binding.videoShimmer.setVisibility(View.GONE);
                break;
            case 3:
                fragment.binding.horizontalPlacesShimmer.stopShimmer();
                fragment.binding.horizontalPlacesShimmer.setVisibility(View.GONE);
                break;
            case 4:
                fragment.binding.morePlacesShimmer.stopShimmer();
                fragment.binding.morePlacesShimmer.setVisibility(View.GONE);
                break;
            default:
                fragment.binding.bannerShimmer.stopShimmer();
                fragment.binding.bannerShimmer.setVisibility(View.GONE);
                break;
        }
    }
}
