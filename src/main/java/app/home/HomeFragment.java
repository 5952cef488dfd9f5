/*
 * Builds the home screen. onCreateView binds the layout, wires each card to a search, voice search
 * or listing activity, stores a device location in SettingsStore when none is saved, and then
 * calls refreshContent. refreshContent checks the network and, when online, fills the favorites
 * row from the local database on the calling thread and enqueues six API requests. Each request is
 * answered by a HomeResponseHandler given a distinct code from 0 to 5 (places, photos, videos, top
 * places, nearby, banners). Voice search comes back through onActivityResult under request code
 * 101, and a picked gallery image opens a preview over galleryItems, which is shared through the
 * static AppUtils.galleryItems.
 */
package app.home;

import utils.AppUtils;
import utils.ApiClient;

import app.adapters.FavoriteAdapter;
import app.adapters.HomeAdapter;
import app.adapters.OnPositionListener;
import app.adapters.PlacesAdapter;

import settings.SettingsStore;

import databinding.HomeBinding;

import location.LocationTracker;

import dialogs.ImagePreviewDialog;

import enums.DialogColor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrivan.hamarchhattisgarh.R;
import com.jalrivan.hamarchhattisgarh.activities.CategoriesActivity;
import com.jalrivan.hamarchhattisgarh.activities.GalleryActivity;
import com.jalrivan.hamarchhattisgarh.activities.NearByActivity;
import com.jalrivan.hamarchhattisgarh.activities.SearchActivity;
import com.jalrivan.hamarchhattisgarh.activities.VideoGalleryActivity;
import com.jalrivan.hamarchhattisgarh.activities.ViewAllActivity;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.database.FavoriteList;
import com.jalrivan.hamarchhattisgarh.model.GalleryData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends Fragment implements OnPositionListener {

    /**
     * Raw list whose elements onPosition casts to GalleryData; it is created empty in
     * onCreateView.
     */
    public ArrayList galleryItems;
    public HomeAdapter categoryAdapter;
    public PlacesAdapter placesAdapter;
    public HomeBinding binding;
    public SettingsStore prefs;
    public LocationTracker locationTracker;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        binding = HomeBinding.bind(view);

        // Runs on every view creation, so "show_ads" is reset to "0" each time the fragment builds
        // its view.
        prefs = new SettingsStore(getContext(), 1);
        prefs.putString("show_ads", "0");

        galleryItems = new ArrayList();
        // Typed search opens SearchActivity with cat_id "0" and tag "search", while voice search
        // below ends in ViewAllActivity with the same tag.
        binding.searchCard.setOnClickListener(view12 -> {
            Intent galleryIntent = new Intent(getContext(), SearchActivity.class);
            galleryIntent.putExtra("title", getResources().getString(R.string.app_name));
            galleryIntent.putExtra("cat_id", "0");
            galleryIntent.putExtra("tag", "search");
            startActivity(galleryIntent);
        });

        binding.voiceSearchCard.setOnClickListener(view12 -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Search Place, Photos or Videos");
            // The request code 101 must match the check in onActivityResult. A device with no
            // speech recognizer raises ActivityNotFoundException, which is printed, so the tap
            // then does nothing.
            try {
                startActivityForResult(intent, 101);
            } catch (ActivityNotFoundException a) {
                a.printStackTrace();
            }
        });

        // Checked once here; the click lambdas below capture this value and do not re-check it on
        // each tap. Request code 100 is used for both permission requests.
        boolean permission1 = AppUtils.hasPermissions(getActivity(),
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");

        // The location card is shown only while neither location permission is held, inviting the
        // user to grant it.
        if (!permission1) {
            binding.locationCard.setVisibility(View.VISIBLE);
            binding.locationCard.setOnClickListener(v -> {
                if (permission1) {
                    openTagActivity("top");
                } else {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 100);
                }
            });
        } else {
            binding.locationCard.setVisibility(View.GONE);
        }

        binding.photosCard.setOnClickListener(v -> openTagActivity("photos"));

        binding.videosCard.setOnClickListener(v -> openTagActivity("videos"));

        binding.placesCard.setOnClickListener(v -> openTagActivity("more"));

        binding.nearbyCard.setOnClickListener(v -> openTagActivity( "near_by"));

        binding.topPlacesCard.setOnClickListener(v -> {
            if (permission1) {
                openTagActivity("top");
            } else {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 100);
            }
        });

        binding.moreCard.setOnClickListener(v -> openTagActivity("more"));
        binding.topDestinationsCard.setOnClickListener(new HomeClickListener(this, 3));
        binding.lifestyleCard.setOnClickListener(new HomeClickListener(this, 4));

        // "0.0,0.0" counts as no saved location. When the tracker cannot get a fix, nothing is
        // written, so the next view creation tries again. For example, a fix at 12.5 and 77.25 is
        // stored as "12.5,77.25", and nearby and places requests send that string.
        if (prefs.getString("geo_location").equals("0.0,0.0")) {
            locationTracker = new LocationTracker(getActivity());
            if (locationTracker.canGetLocation) {
                double lat = locationTracker.getLatitude();
                double lng = locationTracker.getLongitude();
                prefs.putString("geo_location", lat + "," + lng);
            }
        }

        refreshContent();

        return view;
    }

    public final void refreshContent() {
        // Each loader has its own try block, so an exception in one, such as a database error in
        // loadFavorites, is logged and the remaining sections still load.
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            ((LinearLayout) binding.noInternet.layout).setVisibility(View.GONE);
            binding.contentScroll.setVisibility(View.VISIBLE);
            try {
                loadFavorites();
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
            try {
                loadBanners();
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
            try {
                loadTopPlaces();
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
            try {
                loadNearby();
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
            try {
                loadPlaces();
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
            try {
                loadPhotos();
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
            try {
                loadVideos();
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
        } else {
            ((LinearLayout) binding.noInternet.layout).setVisibility(View.VISIBLE);
            // Offline, the content is hidden and the retry button calls refreshContent again,
            // which re-checks the network before loading anything.
            binding.contentScroll.setVisibility(View.GONE);
            ((Button) binding.noInternet.retryButton).setOnClickListener(v -> refreshContent());
        }
    }

    public final void loadFavorites() {
        List<FavoriteList> items;

        // The query runs on the thread that called refreshContent, which on view creation is the
        // main thread.
        items = DatabaseClient.getInstance(getContext()).getAppDatabase().favoriteDao().getFavoriteDataHome();

        // An empty result hides the whole favorites card instead of showing an empty horizontal
        // list.
        if (items.isEmpty()) {
            binding.favoritesCard.setVisibility(View.GONE);
        } else {
            binding.favoritesCard.setVisibility(View.VISIBLE);
            binding.favoritesRecycler.setItemAnimator(new DefaultItemAnimator());
            binding.favoritesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            FavoriteAdapter adapter = new FavoriteAdapter(getContext(), items, 1);
            binding.favoritesRecycler.setAdapter(adapter);
        }
    }

    public final void loadBanners() {
        // Each loader starts its section's shimmer before enqueueing, because enqueue returns at
        // once and the reply reaches the HomeResponseHandler later.
        binding.bannerShimmer.startShimmer();
        // The API expects the Base64-encoded secret; the plain one is the fallback
        String token = "YOUR_API_SECRET";
        try {
            byte[] encoded = Base64.encode("YOUR_API_SECRET".getBytes(), Base64.DEFAULT);
            token = new String(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Handler code 5 marks the reply as banners.
        ApiClient.getService().getBanners(token,
                "banner").enqueue(new HomeResponseHandler(this, 5));
    }

    public final void loadNearby() {
        binding.morePlacesShimmer.startShimmer();
        String token;
        try {
            // Unlike the other loaders, the token is assigned only after encoding or in the catch
            // block, so it always has a value before use.
            byte[] encoded = Base64.encode("YOUR_API_SECRET".getBytes(), Base64.DEFAULT);
            token = new String(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            token = "YOUR_API_SECRET";
        }
        // Sends the saved location and locale with page "1"; handler code 4 marks the reply as
        // nearby.
        ApiClient.getService().getNearby(token,
                prefs.getString("geo_location"), "nearby", "1", prefs.getString("selected_locale")).enqueue(new HomeResponseHandler(this, 4));
    }

    public final void loadPhotos() {
        binding.galleryShimmer.startShimmer();
        String token = "YOUR_API_SECRET";
        try {
            byte[] encoded = Base64.encode("YOUR_API_SECRET".getBytes(), Base64.DEFAULT);
            token = new String(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Handler code 1 marks the reply as photos.
        ApiClient.getService().getPhotos(token,
                "photos", "1").enqueue(new HomeResponseHandler(this, 1));
    }

    public final void loadPlaces() {
        binding.placesShimmerInclude.shimmerLayout.startShimmer();
        String token = "YOUR_API_SECRET";
        try {
            byte[] encoded = Base64.encode("YOUR_API_SECRET".getBytes(), Base64.DEFAULT);
            token = new String(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Same endpoint as loadTopPlaces, told apart by the "place" type and by handler code 0.
        ApiClient.getService().getPlaces(token,
                "place", prefs.getString("geo_location"), prefs.getString("selected_locale")).enqueue(new HomeResponseHandler(this, 0));
    }

    public final void loadTopPlaces() {
        binding.horizontalPlacesShimmer.startShimmer();
        String token = "YOUR_API_SECRET";
        try {
            byte[] encoded = Base64.encode("YOUR_API_SECRET".getBytes(), Base64.DEFAULT);
            token = new String(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The "top_place" type and handler code 3 mark the reply as top places.
        ApiClient.getService().getPlaces(token,
                "top_place", prefs.getString("geo_location"), prefs.getString("selected_locale")).enqueue(new HomeResponseHandler(this, 3));
    }

    public final void loadVideos() {
        binding.videoShimmer.startShimmer();
        String token = "YOUR_API_SECRET";
        try {
            byte[] encoded = Base64.encode("YOUR_API_SECRET".getBytes(), Base64.DEFAULT);
            token = new String(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Handler code 2 marks the reply as videos.
        ApiClient.getService().getVideos(token,
                "videos", "1").enqueue(new HomeResponseHandler(this, 2));
    }

    public final void openTagActivity(String tag) {
        Intent intent = null;
        // Only "top" adds extras, reusing the ViewAllActivity keys title, cat_id and tag. Both the
        // places card and the more card pass "more" and so open CategoriesActivity.
        switch (tag) {
            case "photos":
                intent = new Intent(getContext(), GalleryActivity.class);
                break;
            case "videos":
                intent = new Intent(getContext(), VideoGalleryActivity.class);
                break;
            case "top":
                intent = new Intent(getContext(), ViewAllActivity.class);
                intent.putExtra("title", getResources().getString(R.string.top_places));
                intent.putExtra("cat_id", "0");
                intent.putExtra("tag", "top");
                break;
            case "more":
                intent = new Intent(getContext(), CategoriesActivity.class);
                break;
            case "near_by":
                intent = new Intent(getContext(), NearByActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    public final void onPosition(int position) {
        // The list is published to the static AppUtils field before the preview dialog is created,
        // so the dialog can page through the same items starting at position.
        AppUtils.galleryItems = galleryItems;
        ImagePreviewDialog dialog = new ImagePreviewDialog(getActivity());
        dialog.primaryColor = dialog.secondaryColor = DialogColor.BLACK;
        dialog.colorRes = R.color.colorAccent;
        // The position indexes galleryItems directly, so it must come from an adapter that shows
        // this same list.
        dialog.title = ((GalleryData) galleryItems.get(position)).getName();
        dialog.position = position;
        dialog.show();
    }

    @Override
    public final void onDestroy() {
        // The gallery's static photo listener lets go of this fragment.
        if (HomeAdapter.defaultOptions == this) HomeAdapter.defaultOptions = null;
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the voice search request (101) is handled here; other codes just go to the
        // superclass.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                Intent galleryIntent = new Intent(getContext(), ViewAllActivity.class);
                galleryIntent.putExtra("title", getResources().getString(R.string.application_name));
                galleryIntent.putExtra("cat_id", "0");
                galleryIntent.putExtra("tag", "search");
                // The first recognition result is used as the search query, and it opens
                // ViewAllActivity with tag "search".
                galleryIntent.putExtra("query", result.get(0));
                startActivity(galleryIntent);
            }
        }
    }
}
