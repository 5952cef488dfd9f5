/*
 * Resolves the home fragment's views under one root in a single pass when bind is called, so
 * fragment code reads public final fields. Most fields are plain views or RecyclerViews. Two are
 * built from what is found: the no-network block goes through SettingsStore.bind, and the places
 * shimmer is wrapped in a ProgressBinding. Each content section is a container, a list and a
 * shimmer; the places, gallery and video sections also have a view-all button.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ProgressBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalrivan.hamarchhattisgarh.R;
import com.smarteist.autoimageslider.SliderView;

import settings.SettingsStore;

/**
 * Binding of the home fragment: shortcut cards, banner slider, favourites and the place, gallery
 * and video sections, each with its list and shimmer.
 */
public final class HomeBinding {
    public final View searchCard;
    public final View voiceSearchCard;
    public final View locationCard;
    public final View photosCard;
    public final View videosCard;
    public final View placesCard;
    public final View nearbyCard;
    public final View topPlacesCard;
    public final View moreCard;
    public final View topDestinationsCard;
    public final View lifestyleCard;
    public final View favoritesCard;
    /**
     * Typed as a plain View although it is a scrolling container, so callers need a cast for
     * scroll methods.
     */
    public final View contentScroll;
    /**
     * Not looked up directly: it holds the result of SettingsStore.bind on the no_network view.
     */
    public final SettingsStore noInternet;
    public final RecyclerView favoritesRecycler;
    public final SliderView bannerSlider;
    public final ShimmerFrameLayout bannerShimmer;
    public final View placesLayout;
    public final View placesViewAll;
    public final RecyclerView placesRecyclerView;
    /**
     * Places is the only section whose shimmer is wrapped in a ProgressBinding; the other four
     * sections keep a bare ShimmerFrameLayout.
     */
    public final ProgressBinding placesShimmerInclude;
    public final View galleryLayout;
    public final View galleryViewAll;
    public final RecyclerView galleryRecyclerView;
    public final ShimmerFrameLayout galleryShimmer;
    public final View videoLayout;
    public final View videoViewAll;
    public final RecyclerView videoRecyclerView;
    public final ShimmerFrameLayout videoShimmer;
    /**
     * The horizontal and more-places sections have no view-all field, and their ids (top_* and
     * nearby_*) do not match their field names.
     */
    public final View horizontalPlacesLayout;
    public final RecyclerView horizontalPlacesRecyclerView;
    public final ShimmerFrameLayout horizontalPlacesShimmer;
    public final View morePlacesLayout;
    public final RecyclerView morePlacesRecyclerView;
    public final ShimmerFrameLayout morePlacesShimmer;

    /**
     * Each assignment casts the found view to the field's type, so an id on a view of another
     * class throws ClassCastException; a missing id leaves the field null.
     */
    private HomeBinding(View root) {
        searchCard = root.findViewById(R.id.search_card);
        voiceSearchCard = root.findViewById(R.id.voice_search_card);
        locationCard = root.findViewById(R.id.location_card);
        photosCard = root.findViewById(R.id.photos_card);
        videosCard = root.findViewById(R.id.videos_card);
        placesCard = root.findViewById(R.id.places_card);
        nearbyCard = root.findViewById(R.id.nearby_card);
        topPlacesCard = root.findViewById(R.id.top_places_card);
        moreCard = root.findViewById(R.id.more_card);
        topDestinationsCard = root.findViewById(R.id.top_destinations_card);
        lifestyleCard = root.findViewById(R.id.lifestyle_card);
        favoritesCard = root.findViewById(R.id.favorites_card);
        contentScroll = root.findViewById(R.id.content_layout);
        // Whatever findViewById returns, null included, is handed to SettingsStore.bind unchecked.
        noInternet = SettingsStore.bind(root.findViewById(R.id.no_network));
        favoritesRecycler = root.findViewById(R.id.favorites_list);
        bannerSlider = root.findViewById(R.id.slider);
        bannerShimmer = root.findViewById(R.id.banner_shimmer);
        placesLayout = root.findViewById(R.id.places_layout);
        placesViewAll = root.findViewById(R.id.places_more_button);
        placesRecyclerView = root.findViewById(R.id.places_list);
        // The explicit cast requires shimmer_layout to be a ShimmerFrameLayout before it is
        // wrapped in a ProgressBinding.
        placesShimmerInclude = new ProgressBinding((ShimmerFrameLayout) root.findViewById(R.id.shimmer_layout));
        galleryLayout = root.findViewById(R.id.photos_layout);
        galleryViewAll = root.findViewById(R.id.photos_more_button);
        galleryRecyclerView = root.findViewById(R.id.photos_list);
        galleryShimmer = root.findViewById(R.id.photos_shimmer);
        videoLayout = root.findViewById(R.id.videos_layout);
        videoViewAll = root.findViewById(R.id.videos_more_button);
        videoRecyclerView = root.findViewById(R.id.videos_list);
        videoShimmer = root.findViewById(R.id.videos_shimmer);
        // The top_* ids are bound to the horizontal places fields, while topPlacesCard uses its
        // own top_places_card id.
        horizontalPlacesLayout = root.findViewById(R.id.top_layout);
        horizontalPlacesRecyclerView = root.findViewById(R.id.top_list);
        horizontalPlacesShimmer = root.findViewById(R.id.top_places_shimmer);
        // The nearby_* ids fill the more-places fields; nearbyCard above is a separate view with
        // the nearby_card id.
        morePlacesLayout = root.findViewById(R.id.nearby_layout);
        morePlacesRecyclerView = root.findViewById(R.id.nearby_list);
        morePlacesShimmer = root.findViewById(R.id.nearby_shimmer);
    }

    /**
     * Returns a new binding on every call, with no caching, so each call repeats every lookup.
     */
    public static HomeBinding bind(View view) {
        return new HomeBinding(view);
    }
}
