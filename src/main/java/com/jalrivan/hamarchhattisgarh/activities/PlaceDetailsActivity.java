/*
 * Shows the details of one place, either the place held in AppUtils.selectedPlace or, when the
 * intent's "from" extra is "about", a place requested from the API by the intent's "id" extra.
 * onCreate binds every required view, then either calls showPlace directly or calls loadAbout,
 * which sends the request with a PlaceDetailsCallback in mode 0. showPlace stores the place in the
 * shared place field, asks for nearby places, and fills the slider, texts, map, address and video
 * card. The menu handlers use place and favoriteItem to show and toggle the place's favourite row
 * in the local database, and read appBarState to pick the icon when a favourite is removed.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import dynamic.ObjectHandle;
import dynamic.ObjectWrapperStub;

import com.google.android.gms.maps.CameraUpdateFactory;

import delegates.CameraUpdateFactoryDelegate;

import utils.ApiClient;
import utils.AppUtils;

import ipc.ParcelHelper;

import api.ApiService;

import settings.SettingsStore;

import databinding.PlaceDetailsBinding;

import app.adapters.BannerAdapter;

import app.callbacks.MultiActionClickListener;
import app.callbacks.PlaceAppBarListener;
import app.callbacks.PlaceDetailsCallback;
import app.callbacks.PlaceDetailsClickListener;
import app.callbacks.PlaceMapParams;

import common.IncludeLayoutBinding;

import com.smarteist.autoimageslider.SliderAnimations;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;
import com.jalrivan.hamarchhattisgarh.R;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.database.FavoriteList;
import com.jalrivan.hamarchhattisgarh.model.GalleryData;
import com.jalrivan.hamarchhattisgarh.model.PlacesData;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class PlaceDetailsActivity extends AppCompatActivity {
    public static final int UNSET_FLAG = 0;
    /**
     * Both are assigned in onCreateOptionsMenu and stay null until the menu is built, which is why
     * the favourite code checks favoriteItem before using it.
     */
    public MenuItem favoriteItem, shareItem;
    /**
     * Null until showPlace runs, so in about mode the favourite icon and favourite toggle do
     * nothing until a place is shown.
     */
    public PlacesData place;
    public PlaceDetailsBinding binding;
    public SettingsStore helper;
    public GoogleMap mapHolder;
    /**
     * Compared against "COLLAPSED" when a favourite is removed, to pick the white outline icon
     * instead of the normal one.
     */
    public String appBarState = "IDLE";

    // Camera update centred on the given coordinates at zoom level 13
    public static app.map.WrappedValue newLatLngZoom(Double latitude, Double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        try {
            // The factory's static delegate must already be set; checkNotNull throws with the
            // given message when it is not, so the maps library has to be initialised before this
            // is called.
            CameraUpdateFactoryDelegate delegate = CameraUpdateFactory.delegate;
            IncludeLayoutBinding.checkNotNull(delegate, "CameraUpdateFactory is not initialized");
            // The request carries the LatLng first and the zoom float second, then goes out as
            // transaction 9, and the reply's strong binder becomes the camera update object.
            Parcel data = delegate.newRequest();
            ParcelHelper.writeParcelable(data, latLng);
            data.writeFloat(13.0F);
            Parcel reply = delegate.transactForReply(data, 9);
            ObjectHandle wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder());
            // The reply parcel is recycled only after the binder has been read from it, because a
            // recycled parcel must not be read again.
            reply.recycle();
            return new app.map.WrappedValue(wrapper, 0);
        } catch (RemoteException e) {
            // Wraps the checked RemoteException in the unchecked RuntimeRemoteException, so
            // callers do not need a try block.
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is attached later by setContentView.
        View root = getLayoutInflater().inflate(2131558444, null, false);
        // id always holds the ID currently being looked up, so the exception after the block can
        // name the view that was missing.
        int id = 2131361869;
        // Each required view is looked up in turn; the first missing one ends the lookup
        lookup:
        {
            TextView address = (TextView) AppUtils.findChildViewById(root, id);
            if (address == null) break lookup;
            id = 2131361883;
            AppBarLayout appBar = (AppBarLayout) AppUtils.findChildViewById(root, id);
            if (appBar == null) break lookup;
            id = 2131361935;
            TextView byAirView = (TextView) AppUtils.findChildViewById(root, id);
            if (byAirView == null) break lookup;
            id = 2131361936;
            TextView byRoadView = (TextView) AppUtils.findChildViewById(root, id);
            if (byRoadView == null) break lookup;
            id = 2131361937;
            TextView byTrainView = (TextView) AppUtils.findChildViewById(root, id);
            if (byTrainView == null) break lookup;
            id = 2131361944;
            TextView categoryView = (TextView) AppUtils.findChildViewById(root, id);
            if (categoryView == null) break lookup;
            id = 2131361973;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) AppUtils.findChildViewById(root, id);
            if (collapsingToolbar == null) break lookup;
            id = 2131361991;
            CoordinatorLayout coordinator = (CoordinatorLayout) AppUtils.findChildViewById(root, id);
            if (coordinator == null) break lookup;
            id = 2131362002;
            TextView descriptionView = (TextView) AppUtils.findChildViewById(root, id);
            if (descriptionView == null) break lookup;
            id = 2131362016;
            TextView distanceView = (TextView) AppUtils.findChildViewById(root, id);
            if (distanceView == null) break lookup;
            id = 2131362051;
            FloatingActionButton fab = (FloatingActionButton) AppUtils.findChildViewById(root, id);
            if (fab == null) break lookup;
            id = 2131362148;
            LinearLayout loading = (LinearLayout) AppUtils.findChildViewById(root, id);
            if (loading == null) break lookup;
            id = 2131362226;
            CardView cardView = (CardView) AppUtils.findChildViewById(root, id);
            if (cardView == null) break lookup;
            id = 2131362227;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(root, id);
            if (recyclerView == null) break lookup;
            id = 2131362232;
            View errorView = AppUtils.findChildViewById(root, id);
            if (errorView == null) break lookup;
            // The error include is wrapped by SettingsStore.bind, and loadAbout later toggles its
            // errorLayout and retryButton.
            SettingsStore errorInclude = SettingsStore.bind(errorView);
            id = 2131362285;
            MaterialRippleLayout videoPlay = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
            if (videoPlay == null) break lookup;
            id = 2131362291;
            ProgressBar progressBar = (ProgressBar) AppUtils.findChildViewById(root, id);
            if (progressBar == null) break lookup;
            id = 2131362351;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) AppUtils.findChildViewById(root, id);
            if (shimmer == null) break lookup;
            id = 2131362365;
            SliderView slider = (SliderView) AppUtils.findChildViewById(root, id);
            if (slider == null) break lookup;
            id = 2131362435;
            ImageView videoThumb = (ImageView) AppUtils.findChildViewById(root, id);
            if (videoThumb == null) break lookup;
            id = 2131362437;
            TextView nameView = (TextView) AppUtils.findChildViewById(root, id);
            if (nameView == null) break lookup;
            id = 2131362441;
            Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(root, id);
            if (toolbar == null) break lookup;
            id = 2131362471;
            CardView videoCard = (CardView) AppUtils.findChildViewById(root, id);
            if (videoCard == null) break lookup;

            // The inflated root must be a RelativeLayout, or this cast throws.
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new PlaceDetailsBinding(rootLayout, address, appBar, byAirView, byRoadView, byTrainView,
                    categoryView, collapsingToolbar, coordinator, descriptionView, distanceView, fab, loading,
                    cardView, recyclerView, errorInclude, videoPlay, progressBar, shimmer, slider, videoThumb,
                    nameView, toolbar, videoCard);
            setContentView(rootLayout);
            // Settings store used later for the "selected_locale" and "geo_location" values sent
            // with API requests.
            helper = new SettingsStore(getApplicationContext(), 1);

            setSupportActionBar(binding.toolbar);
            // requireNonNull throws if setSupportActionBar left no action bar; the title is
            // cleared so the toolbar shows no text.
            Objects.requireNonNull(getSupportActionBar()).setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.toolbar.setNavigationOnClickListener(new PlaceDetailsClickListener(this, 1));

            // The "from" extra picks the mode: "about" loads the place over the network, and any
            // other value shows AppUtils.selectedPlace right away.
            String from = getIntent().getStringExtra("from");
            if (from.equals("about")) {
                // The details are hidden and the progress bar is shown while the about request is
                // in flight.
                binding.coordinator.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                try {
                    loadAbout();
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }
            } else {
                // The place is already in memory, so the content is shown at once and the progress
                // bar stays hidden.
                binding.coordinator.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                showPlace(AppUtils.selectedPlace);
            }
            // Returning here skips the throw, which runs only when a break left the block early.
            return;
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.item_menu, menu);
        favoriteItem = menu.findItem(R.id.menu_add_fav);
        shareItem = menu.findItem(R.id.menu_share);
        // Without a place, for example in about mode before loading, the favourite icon keeps its
        // inflated default.
        if (place != null && favoriteItem != null) {
            try {
                // The pid string is parsed as an int, for example "42" becomes 42; isFavorite
                // returning 1 means the place is stored. A non-numeric pid is logged and leaves
                // the icon unchanged.
                int fav = DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .favoriteDao()
                        .isFavorite(Integer.parseInt(place.getPid()));

                if (fav == 1) {
                    favoriteItem.setIcon(R.drawable.ic_fav_added);
                } else {
                    favoriteItem.setIcon(R.drawable.ic_fav);
                }
            } catch (NumberFormatException n) {
                Log.e("Exception", n.toString());
            }
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Before the place has arrived (about mode), the favourite item does nothing.
        if (item.getItemId() == R.id.menu_add_fav && place != null) {
            try {
                // Only the first comma-separated image is stored as the favourite's picture, so
                // "a.jpg,b.jpg" stores "a.jpg".
                List<String> image = Arrays.asList(place.getImage().split(","));
                int pid = Integer.parseInt(place.getPid());
                FavoriteList list = new FavoriteList();
                list.setItem_id(pid);
                list.setName(place.getName());
                list.setImage(image.get(0));
                list.setCategory(place.getCategory());
                list.setCity(place.getCity_name());
                // The timestamp is formatted with the default locale's date-time style at the
                // moment of the toggle.
                list.setDatetime(DateFormat.getDateTimeInstance().format(new Date()));

                if (favoriteItem != null) {
                    int fav = DatabaseClient
                            .getInstance(getApplicationContext())
                            .getAppDatabase()
                            .favoriteDao()
                            .isFavorite(pid);

                    // Acts as a toggle: a place that is not stored is added and gets the filled
                    // icon; a stored place is deleted using a row built from the same pid.
                    if (fav != 1) {
                        favoriteItem.setIcon(R.drawable.ic_fav_added);
                        DatabaseClient
                                .getInstance(getApplicationContext())
                                .getAppDatabase()
                                .favoriteDao()
                                .addData(list);
                    } else {
                        // On removal the icon becomes the white outline while the app bar is
                        // collapsed and the normal outline otherwise.
                        if (appBarState.equals("COLLAPSED")) {
                            favoriteItem.setIcon(R.drawable.ic_fav_white);
                        } else {
                            favoriteItem.setIcon(R.drawable.ic_fav);
                        }
                        DatabaseClient
                                .getInstance(getApplicationContext())
                                .getAppDatabase()
                                .favoriteDao()
                                .delete(list);
                    }
                    // Set after either an add or a remove, so other screens can see that the
                    // favourites changed.
                    AppUtils.favoritesChanged = true;
                }
            } catch (NumberFormatException n) {
                Log.e("Exception", n.toString());
            }
        } else if (item.getItemId() == R.id.menu_share) {
            // The shared text is the app's share_app_body string, not details of this place.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_app_body));
            intent.setType("text/plain");
            startActivity(intent);
        }
        // The super call still handles items not matched here, such as the home button.
        return super.onOptionsItemSelected(item);
    }

    public final void loadNearby(String geo_location, String pid) {
        // The shimmer starts before the request is queued; this method does not stop it.
        binding.relatedShimmer.startShimmer();
        ApiService apiService = ApiClient.getService();
        // The API key is sent Base64-encoded
        String encodedKey = "YOUR_API_KEY";
        try {
            byte[] data = encodedKey.getBytes();
            encodedKey = new String(Base64.encode(data, Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Asks for "nearby" places with count "1" around geo_location, passing pid and the stored
        // locale; the response goes to a PlaceDetailsCallback in mode 1.
        String method = "nearby";
        String count = "1";
        apiService.getNearby(encodedKey, geo_location, method, count, helper.getString("selected_locale"), pid)
                .enqueue(new PlaceDetailsCallback(this, 1));
    }

    public final void loadAbout() {
        // Offline, no request is made: the error layout is shown and its retry button is wired to
        // PlaceDetailsClickListener mode 0.
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            ((LinearLayout) binding.errorInclude.errorLayout).setVisibility(View.GONE);
            // Online, the error layout is hidden and the loading view is shown before the request
            // is queued.
            binding.loading.setVisibility(View.VISIBLE);
            ApiService apiService = ApiClient.getService();
            String encodedKey = "YOUR_API_KEY";
            try {
                byte[] data = encodedKey.getBytes();
                encodedKey = new String(Base64.encode(data, Base64.DEFAULT), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String method = "about";
            // The place id comes from the launching intent, and the user's stored "geo_location"
            // is sent with it.
            String id = getIntent().getStringExtra("id");
            String lat_lng = helper.getString("geo_location");
            // The response is handled by a PlaceDetailsCallback in mode 0.
            apiService.getAbout(encodedKey, method, id, lat_lng, helper.getString("selected_locale"))
                    .enqueue(new PlaceDetailsCallback(this, 0));
        } else {
            ((LinearLayout) binding.errorInclude.errorLayout).setVisibility(View.VISIBLE);
            binding.loading.setVisibility(View.GONE);
            Button retryButton = (Button) binding.errorInclude.retryButton;
            retryButton.setOnClickListener(new PlaceDetailsClickListener(this, 0));
        }
    }

    public final void showPlace(PlacesData data) {
        // The place is stored first so the menu handlers can use it even if a later step fails.
        place = data;

        try {
            // A failure while starting the nearby request is only logged, so the rest of the
            // screen still fills in.
            loadNearby(data.getGeo_location(), place.getPid());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

        // The app bar offset listener receives this activity and the place data.
        binding.appBar.addOnOffsetChangedListener(new PlaceAppBarListener(this, data));

        if (data.getImage() != null) {
            // Images are comma-separated and each is trimmed, so "a.jpg, b.jpg" gives slides
            // "a.jpg" and "b.jpg", each captioned with the place name.
            List<String> list = Arrays.asList(data.getImage().split(","));
            List<GalleryData> galleryList = new ArrayList<>();

            for (String image : list) {
                GalleryData galleryData = new GalleryData();
                galleryData.setImage(image.trim());
                galleryData.setName(place.getName());
                galleryList.add(galleryData);
            }

            BannerAdapter adapter = new BannerAdapter(this, galleryList, true);
            binding.slider.setSliderAdapter(adapter);
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            binding.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
            binding.slider.setIndicatorSelectedColor(Color.WHITE);
            binding.slider.setIndicatorUnselectedColor(Color.GRAY);
        }

        binding.categoryView.setText(data.getCategory());
        binding.nameView.setText(data.getName());
        // Distance and city are joined with a bar, for example "12 km" and a city name gives "12
        // km | " followed by the city.
        binding.distanceView.setText(data.getDistance() + " | " + data.getCity_name());
        binding.descriptionView.setText(data.getP_desc());
        binding.byRoadView.setText(data.getBy_road());
        binding.byTrainView.setText(data.getBy_train());
        binding.byAirView.setText(data.getBy_air());

        String latlng = data.getGeo_location();
        // geo_location is expected as "lat,lng"; for example "21.25,81.63" splits into "21.25" and
        // "81.63".
        final String[] latitude_longitude = latlng.split(",");
        Log.d("LLLLLLLL", "latitude : " + latitude_longitude[0] + " longitude:" + latitude_longitude[1]);

        try {
            // A malformed coordinate skips only the map setup, and the error is logged.
            Double lat = Double.parseDouble(latitude_longitude[0]);
            Double lng = Double.parseDouble(latitude_longitude[1]);

            // The map is set up only when the layout contains the map fragment; PlaceMapParams
            // receives the coordinates once the map is ready.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                PlaceMapParams placeMapParams = new PlaceMapParams(this, lat, lng);
                mapFragment.getMapAsync(placeMapParams);
            }
        } catch (NumberFormatException e) {
            Log.e("Exception", e.toString());
        }

        Geocoder geocoder = new Geocoder(this);
        try {
            // Parsed again for the address; a malformed number, like an IOException, leaves the
            // address text empty.
            double lat = Double.parseDouble(latitude_longitude[0]);
            double lng = Double.parseDouble(latitude_longitude[1]);
            // Geocoder does network or disk work on the main thread here.
            List<Address> addressList = geocoder.getFromLocation(lat, lng, 1);
            // Only the first geocoder result is used, and its first address line goes into the
            // address view.
            if (addressList != null && !addressList.isEmpty()) {
                String city = String.valueOf(addressList.get(0));
                Log.d("ADDRESS", "locality: " + city);
                String country = addressList.get(0).getCountryName();
                Log.d("ADDRESS", "country: " + country);
                String address_line = addressList.get(0).getAddressLine(0);
                try {
                    binding.address.setText(address_line);
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }
            }
        } catch (IOException | NumberFormatException ioException) {
            Log.e("Exception", ioException.toString());
        }

        // The floating button gets the raw latitude and longitude strings, in
        // MultiActionClickListener mode 0.
        binding.fab.setOnClickListener(new MultiActionClickListener(this, latitude_longitude, 0));

        // The video card is shown only for a non-null, non-empty link; the YouTube id extracted
        // from it builds the thumbnail URL and is passed to the play button in mode 1.
        if (data.getVideo_link() != null && !data.getVideo_link().equals("")) {
            String in_link = AppUtils.extractYoutubeId(data.getVideo_link());
            String thumbnail = "https://img.youtube.com/vi/" + in_link + "/mqdefault.jpg";
            Glide.with(this)
                    .load(thumbnail)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.videoThumb);
            binding.videoPlay.setOnClickListener(new MultiActionClickListener(this, in_link, 1));
            binding.videoCard.setVisibility(View.VISIBLE);
        } else {
            // With no video link the whole video card is hidden.
            binding.videoCard.setVisibility(View.GONE);
        }

    }
}
