/*
 * Runs the home screen: it builds the view binding from the inflated drawer layout, wires the
 * drawer, toolbar and section buttons to other screens, and fills the home sections from the local
 * favorites store and from the remote API. onCreate must finish first, since it sets binding and
 * settings, which every loader and listener reads; its last step is loadHomeData, which checks the
 * network and then starts each section load on its own. Each remote loader starts its shimmer and
 * enqueues a HomeDataCallback tagged with a section code, so results arrive later through that
 * callback. onResume and onPause keep the notification badge and receiver in step with the
 * foreground, and onActivityResult handles voice search and update-flow results.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import runnables.TokenRunnable;

import receivers.NotificationReceiver;

import api.ApiService;

import settings.SettingsStore;

import location.LocationTracker;

import databinding.HeaderBinding;
import databinding.MainLayoutBinding;
import bindings.ProgressBinding;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import enums.DialogColor;

import app.adapters.FavoriteAdapter;
import app.adapters.HomeAdapter;
import app.adapters.OnPositionListener;
import app.adapters.PlacesAdapter;

import app.callbacks.ActivityExitListener;
import app.callbacks.DialogCancelListener;
import app.callbacks.FacebookTokenListener;
import app.callbacks.HomeDataCallback;
import app.callbacks.LocationClickListener;
import app.callbacks.MainClickListener;

import layouts.DialogBinding;

import dialogs.AlertDialogBuilderWrapper;

import utils.AppUtils;
import utils.ApiClient;

import dialogs.ImagePreviewDialog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.AlertBuilder;
import base.BaseActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalrivan.hamarchhattisgarh.R;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.database.FavoriteList;
import com.jalrivan.hamarchhattisgarh.model.GalleryData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnPositionListener so a tapped gallery position can be reported back through
 * onPosition.
 */
public class MainActivity extends BaseActivity implements OnPositionListener {
    public static final int DEFAULT_ID = 0;
    public MainLayoutBinding binding;
    /**
     * Created in onCreate before loadHomeData runs; the loaders read geo_location and
     * selected_locale from it, so it must exist before any load starts.
     */
    public SettingsStore settings;
    /**
     * Raw list that onPosition reads, casting each entry to GalleryData; onCreate starts it empty.
     */
    public ArrayList galleryItems;
    public HomeAdapter galleryAdapter;
    public Dialog dialog;
    public PlacesAdapter placesAdapter;
    public AppUpdateManager appUpdateManager;
    /**
     * Created only in onCreate, and only when the stored geo_location is the 0.0,0.0 value;
     * otherwise it stays null.
     */
    public LocationTracker locationTracker;
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause and onDestroy, so
     * broadcasts reach it only while the screen is in the foreground.
     */
    public NotificationReceiver notificationReceiver;

    @Override
    public final void onPosition(int position) {
        // The preview dialog is not handed the list directly, so the shared static field is set
        // before the dialog is built.
        AppUtils.galleryItems = galleryItems;
        ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(MainActivity.this);
        imagePreviewDialog.primaryColor = imagePreviewDialog.secondaryColor = DialogColor.BLACK;
        imagePreviewDialog.colorRes = 2131099698;
        // position indexes both the title lookup and the dialog's start item; an index outside
        // galleryItems throws here, before the dialog is shown.
        imagePreviewDialog.title = ((GalleryData) galleryItems.get(position)).getName();
        imagePreviewDialog.position = position;
        imagePreviewDialog.show();
    }

    public final void loadHomeData() {
        // The network check comes first: when offline, none of the loaders run, not even the local
        // favorites one, and the no-network panel replaces the content.
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            // Fetches the messaging token on the messaging executor and reports it to the listener
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            TaskCompletionSource tokenSource = new TaskCompletionSource();
            messaging.g.execute(new TokenRunnable(messaging, tokenSource, 25));
            // The completed token task goes to FacebookTokenListener; the section loads below
            // start at once and do not wait for it.
            tokenSource.getTask().addOnCompleteListener(new FacebookTokenListener(this));
            ((LinearLayout) binding.noNetwork.noNetworkLayout).setVisibility(View.GONE);
            binding.contentScroll.setVisibility(View.VISIBLE);
            // Each loader has its own try, so an exception in one section is printed and the rest
            // still start; favorites are read from the local store, while the other five enqueue
            // remote calls.
            try {
                loadFavorites();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                loadTopPlaces();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                loadNearby();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                loadPlaces();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                loadPhotos();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                loadVideos();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ((LinearLayout) binding.noNetwork.noNetworkLayout).setVisibility(View.VISIBLE);
            binding.contentScroll.setVisibility(View.GONE);
            ((Button) binding.noNetwork.retryButton).setOnClickListener(
                    view -> {
                        ((LinearLayout) binding.noNetwork.noNetworkLayout).setVisibility(View.GONE);
                        ((Button) binding.noNetwork.retryButton).setAlpha(0.5f);
                        binding.contentScroll.setVisibility(View.VISIBLE);
                        // Re-enters loadHomeData, which checks the network again: if still
                        // offline, the content is swapped back out and this button is re-armed; if
                        // online, all loaders run.
                        loadHomeData();
                    });
        }
    }

    public final void loadNearby() {
        // The shimmer starts before the call is queued, so the section animates while the response
        // is pending.
        binding.popularShimmer.startShimmer();
        ApiService apiInterface = ApiClient.getService();
        String key = "YOUR_API_KEY";
        try {
            byte[] data = key.getBytes();
            // Base64.DEFAULT wraps the output and ends it with a newline, and that text is sent as
            // the first request argument; UTF-8 is always available on Android, so the catch is
            // not reached in practice.
            byte[] base64 = Base64.encode(data, Base64.DEFAULT);
            key = new String(base64, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the stored geo_location string and selected_locale along with the fixed arguments
        // "nearby" and "1"; callback code 4 marks the response as the nearby section.
        apiInterface.getNearby(key, settings.getString("geo_location"), "nearby", "1", settings.getString("selected_locale"))
                .enqueue(new HomeDataCallback(this, 4));
    }

    public final void loadPhotos() {
        binding.galleryShimmer.startShimmer();
        ApiService apiInterface = ApiClient.getService();
        String key = "YOUR_API_KEY";
        try {
            byte[] data = key.getBytes();
            byte[] base64 = Base64.encode(data, Base64.DEFAULT);
            key = new String(base64, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The photos request carries no location or locale; callback code 1 tags the response for
        // the gallery section.
        apiInterface.getPhotos(key, "photos", "1").enqueue(new HomeDataCallback(this, 1));
    }

    public final void loadPlaces() {
        // This shimmer sits inside a ProgressBinding, so it is reached through shimmerLayout and
        // not directly.
        binding.placesShimmerLayout.shimmerLayout.startShimmer();
        ApiService apiInterface = ApiClient.getService();
        String key = "YOUR_API_KEY";
        try {
            byte[] data = key.getBytes();
            byte[] base64 = Base64.encode(data, Base64.DEFAULT);
            key = new String(base64, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Uses the same getPlaces endpoint as loadTopPlaces; only the type string "place" and
        // callback code 0 tell the two requests apart.
        apiInterface.getPlaces(key, "place", settings.getString("geo_location"), settings.getString("selected_locale"))
                .enqueue(new HomeDataCallback(this, 0));
    }

    public final void loadTopPlaces() {
        binding.featuredShimmer.startShimmer();
        ApiService apiInterface = ApiClient.getService();
        String key = "YOUR_API_KEY";
        try {
            byte[] data = key.getBytes();
            byte[] base64 = Base64.encode(data, Base64.DEFAULT);
            key = new String(base64, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The type "top_place" and callback code 3 separate this request from loadPlaces, which
        // sends the same location and locale.
        apiInterface.getPlaces(key, "top_place", settings.getString("geo_location"), settings.getString("selected_locale"))
                .enqueue(new HomeDataCallback(this, 3));
    }

    public final void loadVideos() {
        binding.videoShimmer.startShimmer();
        ApiService apiInterface = ApiClient.getService();
        String key = "YOUR_API_KEY";
        try {
            byte[] data = key.getBytes();
            byte[] base64 = Base64.encode(data, Base64.DEFAULT);
            key = new String(base64, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Callback code 2 tags the videos section; across the five loaders, codes 0 to 4 are each
        // used by exactly one loader.
        apiInterface.getVideos(key, "videos", "1").enqueue(new HomeDataCallback(this, 2));
    }

    /**
     * Maps a section key to the screen that shows it. "top" opens the shared list screen with
     * category "0" and the "top" tag. A key with no case ("cgvyapam": no vyapam screen exists,
     * like the drawer's empty vyapam row) opens nothing.
     */
    public final void openSection(String section) {
        // Stays null for any key without a case, so the guard at the end skips startActivity.
        Intent intent = null;
        switch (section) {
            case "photos": {
                intent = new Intent(this, GalleryActivity.class);
                break;
            }
            case "videos": {
                intent = new Intent(this, VideoGalleryActivity.class);
                break;
            }
            case "top": {
                intent = new Intent(this, ViewAllActivity.class);
                intent.putExtra("title", getResources().getString(R.string.top_places));
                intent.putExtra("cat_id", "0");
                intent.putExtra("tag", "top");
                break;
            }
            case "near_by": {
                intent = new Intent(this, NearByActivity.class);
                break;

            }
            case "more": {
                // This is the only case that builds its intent from the application context; the
                // others use the activity.
                intent = new Intent(getApplicationContext(), CategoriesActivity.class);
                break;

            }
        }
        if (intent != null) startActivity(intent);
    }

    public final void setLocale(String langCode) {
        // Saved before the resources change, so the loaders, which send selected_locale, use the
        // new code on their next request.
        settings.putString("selected_locale", langCode);
        Locale locale = new Locale(langCode);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        // Changes the locale of this activity's Resources for later lookups; views already on
        // screen keep their text until they are re-read or recreated. For example, "hi" gives a
        // Locale with language hi.
        resources.updateConfiguration(config, displayMetrics);
    }

    public final void loadFavorites() {
        // Reads the favorites synchronously on the caller's thread; both callers, loadHomeData and
        // onResume, run on the main thread.
        List<FavoriteList> favoriteLists = DatabaseClient
                .getInstance(getApplicationContext())
                .getAppDatabase()
                .favoriteDao()
                .getFavoriteDataHome();
        // An empty result hides the whole card rather than showing an empty list; a later
        // non-empty reload shows it again.
        if (favoriteLists.isEmpty()) {
            binding.favoritesCard.setVisibility(View.GONE);
        } else {
            binding.favoritesCard.setVisibility(View.VISIBLE);
            // The animator, layout manager and adapter are replaced on every call, so a reload
            // rebuilds the list rather than updating the old adapter.
            binding.favoritesList.setItemAnimator(new DefaultItemAnimator());
            binding.favoritesList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            FavoriteAdapter favoriteAdapter = new FavoriteAdapter(this, favoriteLists, 1);
            binding.favoritesList.setAdapter(favoriteAdapter);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the voice recognizer; only a RESULT_OK result carries EXTRA_RESULTS in
        // data.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            Intent intent = new Intent(MainActivity.this, ViewAllActivity.class);
            intent.putExtra("title", getResources().getString(R.string.search));
            intent.putExtra("cat_id", "0");
            intent.putExtra("tag", "search");
            // The first entry, which is the recognizer's best match, becomes the query for
            // ViewAllActivity under the "search" tag.
            intent.putExtra("query", results.get(0));
            startActivity(intent);
        } else if (requestCode == 124) {
            if (resultCode == RESULT_CANCELED) {
                // finish runs before the toast, and the toast uses the application context, so it
                // still shows after the activity closes.
                this.finish();
                Toast.makeText(getApplicationContext(), "Update canceled", Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "App Updated", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Failed to update", Toast.LENGTH_LONG).show();
                appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new FacebookTokenListener(this));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Looks up the start-side drawer; if the layout has none, back goes straight to the exit
        // prompt.
        View drawer = binding.drawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer != null && binding.drawerLayout.isDrawerOpen(drawer)) {
            // An open drawer is closed first; only a press made with the drawer shut reaches the
            // exit dialog.
            binding.drawerLayout.closeDrawer();
        } else {
            // super.onBackPressed is not called in this method, so the screen is left only through
            // ActivityExitListener on the positive button.
            AlertDialogBuilderWrapper builder = new AlertDialogBuilderWrapper(this);
            AlertBuilder params = builder.params;
            params.title = getResources().getString(R.string.app_name);
            params.message = getResources().getString(R.string.exit_msg);
            params.iconId = R.drawable.ic_exit;
            params.positiveText = getResources().getString(R.string.yes);
            params.positiveListener = new ActivityExitListener(this, 1);
            params.negativeText = getResources().getString(R.string.no);
            params.negativeListener = new DialogCancelListener(1);
            builder.create().show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root must itself be the DrawerLayout, because it is cast
        // to one below.
        View root = getLayoutInflater().inflate(2131558441, null, false);
        // Looks up every view of the layout; a missing one fails with its resource name
        int id;
        // Two labeled blocks: each failed lookup breaks out of missing with id still holding the
        // failed resource, which falls through to the throw, while the success path breaks out of
        // bound and skips the throw.
        bound:
        {
            missing:
            {
                id = 2131361876;
                CardView locationCard = (CardView) AppUtils.findChildViewById(root, id);
                if (locationCard == null) break missing;
                id = 2131361913;
                MaterialRippleLayout videosButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (videosButton == null) break missing;
                id = 2131361914;
                MaterialRippleLayout photosButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (photosButton == null) break missing;
                id = 2131361919;
                MaterialRippleLayout vyapamButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (vyapamButton == null) break missing;
                id = 2131361921;
                MaterialRippleLayout menuButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (menuButton == null) break missing;
                id = 2131361922;
                MaterialRippleLayout actionButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (actionButton == null) break missing;
                id = 2131361923;
                MaterialRippleLayout locationButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (locationButton == null) break missing;
                id = 2131361925;
                MaterialRippleLayout bookmarkButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (bookmarkButton == null) break missing;
                id = 2131361928;
                MaterialRippleLayout notificationButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (notificationButton == null) break missing;
                id = 2131361951;
                RecyclerView categoriesList = (RecyclerView) AppUtils.findChildViewById(root, id);
                if (categoriesList == null) break missing;
                id = 2131361991;
                NestedScrollView contentScroll = (NestedScrollView) AppUtils.findChildViewById(root, id);
                if (contentScroll == null) break missing;
                // The drawer needs no lookup because the root view is used; it is passed to the
                // binding twice, once as root and once as drawerLayout.
                DrawerLayout drawerLayout = (DrawerLayout) root;
                id = 2131362046;
                LinearLayout favoritesLayout = (LinearLayout) AppUtils.findChildViewById(root, id);
                if (favoritesLayout == null) break missing;
                id = 2131362053;
                CardView favoritesCard = (CardView) AppUtils.findChildViewById(root, id);
                if (favoritesCard == null) break missing;
                id = 2131362054;
                RecyclerView favoritesList = (RecyclerView) AppUtils.findChildViewById(root, id);
                if (favoritesList == null) break missing;
                id = 2131362213;
                View navigationView = AppUtils.findChildViewById(root, id);
                if (navigationView == null) break missing;
                // The header views come from a nested binding over the navigation view and are
                // used later as binding.navigation.
                HeaderBinding navigation = HeaderBinding.bind(navigationView);
                id = 2131362226;
                LinearLayout nearbyLayout = (LinearLayout) AppUtils.findChildViewById(root, id);
                if (nearbyLayout == null) break missing;
                id = 2131362227;
                RecyclerView nearbyList = (RecyclerView) AppUtils.findChildViewById(root, id);
                if (nearbyList == null) break missing;
                id = 2131362232;
                View noNetworkView = AppUtils.findChildViewById(root, id);
                if (noNetworkView == null) break missing;
                // The included no-network view is bound through SettingsStore.bind and read later
                // as binding.noNetwork.
                SettingsStore noNetwork = SettingsStore.bind(noNetworkView);
                id = 2131362239;
                TextView notificationCount = (TextView) AppUtils.findChildViewById(root, id);
                if (notificationCount == null) break missing;
                id = 2131362261;
                LinearLayout photosLayout = (LinearLayout) AppUtils.findChildViewById(root, id);
                if (photosLayout == null) break missing;
                id = 2131362262;
                MaterialRippleLayout photosMoreButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (photosMoreButton == null) break missing;
                id = 2131362263;
                RecyclerView photosList = (RecyclerView) AppUtils.findChildViewById(root, id);
                if (photosList == null) break missing;
                id = 2131362266;
                View placesView = AppUtils.findChildViewById(root, id);
                if (placesView == null) break missing;
                ProgressBinding placesShimmer = new ProgressBinding((ShimmerFrameLayout) placesView);
                id = 2131362329;
                MaterialRippleLayout favoritesButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (favoritesButton == null) break missing;
                id = 2131362346;
                // This view and the LinearLayout looked up a few steps later are only checked for
                // presence; neither is passed to the binding.
                if ((ShimmerFrameLayout) AppUtils.findChildViewById(root, id) == null) break missing;
                id = 2131362351;
                ShimmerFrameLayout nearbyShimmer = (ShimmerFrameLayout) AppUtils.findChildViewById(root, id);
                if (nearbyShimmer == null) break missing;
                id = 2131362352;
                ShimmerFrameLayout photosShimmer = (ShimmerFrameLayout) AppUtils.findChildViewById(root, id);
                if (photosShimmer == null) break missing;
                id = 2131362353;
                ShimmerFrameLayout topPlacesShimmer = (ShimmerFrameLayout) AppUtils.findChildViewById(root, id);
                if (topPlacesShimmer == null) break missing;
                id = 2131362354;
                ShimmerFrameLayout videosShimmer = (ShimmerFrameLayout) AppUtils.findChildViewById(root, id);
                if (videosShimmer == null) break missing;
                id = 2131362443;
                if ((LinearLayout) AppUtils.findChildViewById(root, id) == null) break missing;
                id = 2131362445;
                LinearLayout topLayout = (LinearLayout) AppUtils.findChildViewById(root, id);
                if (topLayout == null) break missing;
                id = 2131362446;
                MaterialRippleLayout moreButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (moreButton == null) break missing;
                id = 2131362447;
                RecyclerView topList = (RecyclerView) AppUtils.findChildViewById(root, id);
                if (topList == null) break missing;
                id = 2131362470;
                RecyclerView videosList = (RecyclerView) AppUtils.findChildViewById(root, id);
                if (videosList == null) break missing;
                id = 2131362471;
                LinearLayout videosLayout = (LinearLayout) AppUtils.findChildViewById(root, id);
                if (videosLayout == null) break missing;
                id = 2131362472;
                MaterialRippleLayout videosMoreButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (videosMoreButton == null) break missing;
                id = 2131362474;
                MaterialRippleLayout nearByButton = (MaterialRippleLayout) AppUtils.findChildViewById(root, id);
                if (nearByButton == null) break missing;
                // Arguments must follow the MainLayoutBinding constructor order exactly; many
                // share a type, so a swap still compiles but wires the wrong view.
                binding = new MainLayoutBinding(drawerLayout, locationCard, videosButton,
                        photosButton, vyapamButton, menuButton, actionButton,
                        locationButton, bookmarkButton, notificationButton, categoriesList, contentScroll,
                        drawerLayout, favoritesLayout, favoritesCard, favoritesList, navigation,
                        nearbyLayout, nearbyList, noNetwork, notificationCount, photosLayout,
                        photosMoreButton, photosList, placesShimmer, favoritesButton,
                        nearbyShimmer, photosShimmer, topPlacesShimmer, videosShimmer,
                        topLayout, moreButton, topList, videosList,
                        videosLayout, videosMoreButton, nearByButton);
                break bound;
            }
            // Reached only through break missing; the message names the missing view by its
            // resource name.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The content view is set before any listener or loader below touches the binding.
        setContentView(binding.drawerLayout);
        appUpdateManager = AppUtils.getAppUpdateManager(getApplicationContext());
        // Update info is requested asynchronously; the result is delivered on the main thread to
        // FacebookTokenListener.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new FacebookTokenListener(this));
        settings = new SettingsStore(getApplicationContext(), 1);
        // show_ads is written as "0" on every launch, overwriting any stored value.
        settings.putString("show_ads", "0");
        galleryItems = new ArrayList<>();
        DialogBinding dialogBinding = DialogBinding.inflate(getLayoutInflater());
        dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.root);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The later setCancelable(true) takes effect, so back dismisses the dialog, while
        // setCanceledOnTouchOutside(false) still ignores touches outside it.
        dialog.setCancelable(true);
        final ImageButton cancel = dialogBinding.closeButton;
        // The close button and the fab both just dismiss the dialog.
        cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        final FloatingActionButton fab = dialogBinding.fab;
        fab.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // True when AppUtils.hasPermissions reports both location permissions held; when false,
        // the enable-location card below is shown.
        boolean isDialog = AppUtils.hasPermissions(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!isDialog) {
            binding.locationCard.setVisibility(View.VISIBLE);
            binding.locationCard.setOnClickListener(v -> {
                AlertDialogBuilderWrapper builder = new AlertDialogBuilderWrapper(this);
                AlertBuilder params = builder.params;
                params.title = getResources().getString(R.string.enable_location);
                params.message = getResources().getString(R.string.enable_location_setting);
                params.iconId = R.drawable.ic_location_white;
                params.positiveText = getResources().getString(R.string.yes);
                params.positiveListener = (dialog, which) -> {
                    // Opens the system location-source settings; the card is not hidden here, and
                    // only the else branch in a later onCreate hides it.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);

                };
                params.negativeText = getResources().getString(R.string.no);
                params.negativeListener = (dialog, which) -> dialog.cancel();
                builder.create().show();
            });
        } else {
            binding.locationCard.setVisibility(View.GONE);
        }
        // Created here but registered only in onResume, which runs after onCreate.
        notificationReceiver = new NotificationReceiver(1, this);
        try {
            // A failed package lookup is caught and printed, leaving the header version text as it
            // was in the layout.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.navigation.versionText.setText("Version " + version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.menuButton.setOnClickListener(view -> {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        });
        binding.notificationButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, NotificationActivity.class);
            startActivity(intent);
        });
        // The vyapam, tax, csc, shiksha and darshan drawer rows have empty listeners, so a tap
        // does nothing and leaves the drawer open.
        binding.navigation.vyapamItem.setOnClickListener(view -> {
        });
        binding.navigation.taxItem.setOnClickListener(v -> {
        });
        binding.navigation.cscItem.setOnClickListener(v -> {
        });
        // The bookmark button, the drawer bookmark row and the favorites button all open
        // AllFavoriteActivity.
        binding.bookmarkButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, AllFavoriteActivity.class);
            startActivity(intent);
        });
        binding.navigation.shikshaItem.setOnClickListener(view -> {
        });
        binding.navigation.darshanItem.setOnClickListener(v -> {
        });
        binding.navigation.helpItem.setOnClickListener(view -> {
            // The help, bookmark, about and privacy rows close the drawer before starting the next
            // screen, so the drawer is shut when the user comes back.
            binding.drawerLayout.closeDrawer();
            Intent intent = new Intent(MainActivity.this, FeedbackActivity.class);
            startActivity(intent);
        });
        binding.navigation.bookmarkItem.setOnClickListener(view -> {
            binding.drawerLayout.closeDrawer();
            Intent intent = new Intent(this, AllFavoriteActivity.class);
            startActivity(intent);
        });
        binding.navigation.aboutButton.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer();
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        });
        binding.navigation.privacyButton.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer();
            Intent intent = new Intent(this, WebViewActivity.class).putExtra("title", getResources().getString(2131886295)).putExtra("url", "https://sample.example/app_privacy_policy.html");
            startActivity(intent);
        });
        binding.favoritesButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, AllFavoriteActivity.class);
            startActivity(intent);
        });
        binding.moreButton.setOnClickListener(v -> {
            openSection("more");
        });
        binding.photosButton.setOnClickListener(v -> {
            openSection("photos");
        });
        binding.videosButton.setOnClickListener(v -> {
            openSection("videos");
        });
        binding.vyapamButton.setOnClickListener(v -> {
            openSection("cgvyapam");
        });
        // The permission flag is captured when the listener is created; a permission granted later
        // is not seen until the activity is rebuilt.
        binding.locationButton.setOnClickListener(new LocationClickListener(this, isDialog, 0));
        binding.nearByButton.setOnClickListener(v -> {
            openSection("near_by");
        });
        // MainClickListener serves the remaining controls; its action picks the job: voice search,
        // search (an action with no case), top places, info dialog, language, share and rate.
        int[] ids = {R.id.voice_button, R.id.search_button, R.id.top_button, R.id.info_item, R.id.language_item, R.id.share_item, R.id.rate_item};
        int[] actions = {6, 21, 0, 18, 9, 12, 13};
        // ids[i] pairs with actions[i], so both arrays must keep the same length and order; an id
        // missing from the content view makes findViewById return null and throws here.
        for (int i = 0; i < ids.length; i++) findViewById(ids[i]).setOnClickListener(new MainClickListener(this, actions[i]));
        // 0.0,0.0 is treated as having no saved location, and only then is LocationTracker
        // created. For example, a fix at 21.5, 81.25 is stored as "21.5,81.25", the form the
        // loaders send.
        if (settings.getString("geo_location").equals("0.0,0.0")) {
            locationTracker = new LocationTracker(this);
            // When no location can be obtained, the 0.0,0.0 value stays stored and the check runs
            // again on the next onCreate.
            if (locationTracker.canGetLocation) {
                double latitude = locationTracker.getLatitude();
                double longitude = locationTracker.getLongitude();
                settings.putString("geo_location", latitude + "," + longitude);
            }
        }
        // The last step, run after settings, binding and geo_location are ready.
        loadHomeData();
    }

    @Override
    public final void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        // The gallery's static photo listener lets go of this screen.
        if (HomeAdapter.defaultOptions == this) HomeAdapter.defaultOptions = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Paired with the register in onResume, so the receiver listens only between onResume and
        // onPause.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Counts notifications with false passed to getFreshData; 0 hides the badge, and any
            // other count, for example 3, shows the text "3".
            int freshData = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().notificationDao().getFreshData(false);
            if (freshData == 0) {
                binding.notificationCount.setVisibility(View.GONE);
            } else {
                binding.notificationCount.setVisibility(View.VISIBLE);
                binding.notificationCount.setText(String.valueOf(freshData));
            }
            // Registered after the badge update inside the same try, so a failing count query also
            // skips registration.
            LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("gen_notification"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // AppUtils.favoritesChanged is a static flag; when it is set, favorites reload once and
        // the flag is cleared, so later resumes skip the query.
        if (AppUtils.favoritesChanged) {
            try {
                loadFavorites();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even when the reload threw, so a failed reload is not retried on the next
            // resume.
            AppUtils.favoritesChanged = false;
        }
    }
}
