/*
 * Robolectric tests for the place details screen. Most tests open PlaceDetailsActivity with "from"
 * and "id" extras, wait through the AppTest helpers, and then check the shown text, the map and
 * directions, offline retry, a failing backend, favourites and the collapsing app bar. The
 * favourite table is emptied through the DAO before every test, so stored-row counts start from
 * zero. Tests that break the backend put the "api.base_url" system property back in a finally
 * block. Map checks cast the map delegate proxy's binder to MapService and read its markers,
 * camera and marker click listener fields.
 */
package com.jalrivan.hamarchhattisgarh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import app.callbacks.PlaceAppBarListener;
import app.home.HomeFragment;
import com.jalrivan.hamarchhattisgarh.activities.AllFavoriteActivity;
import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;
import com.jalrivan.hamarchhattisgarh.activities.PlaceDetailsActivity;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.database.FavoriteDao;
import com.jalrivan.hamarchhattisgarh.database.FavoriteList;
import delegates.GoogleMapDelegateProxy;
import delegates.MapService;
import utils.AppUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

public class PlaceDetailsTest extends AppTest {
    /**
     * Application context from Robolectric, shared by the intents, the favourites database and the
     * system service lookups below.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** The intent lists, favourites and notifications use. */
    private PlaceDetailsActivity open(String id) {
        Intent intent = new Intent(app, PlaceDetailsActivity.class).putExtra("from", "about").putExtra("id", id);
        PlaceDetailsActivity a = start(PlaceDetailsActivity.class, intent);
        // The wait also covers the related-places shimmer being gone, so callers can read the
        // related rows as soon as this returns.
        waitUntil(() -> a.place != null && a.binding.relatedShimmer.getVisibility() == View.GONE);
        return a;
    }

    private FavoriteDao dao() {
        // Looked up again on each call through DatabaseClient.getInstance rather than kept in a
        // field.
        return DatabaseClient.getInstance(app).getAppDatabase().favoriteDao();
    }

    @Before
    public void noFavourites() {
        // Clears every stored favourite, so the exact counts asserted later (one row, then none)
        // hold whatever order the tests run in.
        for (FavoriteList f : dao().getFavoriteData()) dao().delete(f);
    }

    private static int icon(PlaceDetailsActivity a) {
        // Compares by the resource id the menu icon was created from, so tests can check it
        // against R.drawable ids without comparing drawable objects.
        return shadowOf(a.favoriteItem.getIcon()).getCreatedFromResId();
    }

    @Test
    public void aboutLoadsThePlaceById() {
        PlaceDetailsActivity a = open("1");
        assertEquals(View.VISIBLE, a.binding.coordinator.getVisibility());
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());
        List<String> shown = texts(a.binding.coordinator);
        // The shown list is passed as the failure message, so a mismatch prints every text that
        // was found.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Chitrakund Falls",
                "A wide fall over dark rock, loudest after the rains.", "38 km from Sonvani bus stand")));
        assertEquals(1, a.binding.slider.getChildCount());
        assertEquals("EXPANDED", a.appBarState);
    }

    @Test
    public void listRowShowsTheStoredPlaceWithMapAndRelated() throws Exception {
        PlaceDetailsActivity a = open("1");
        View first = rows(a.binding.relatedRecyclerView).getChildAt(0);
        // The first text of the first related row is its name, which the screen opened from it
        // must show.
        String name = texts(first).get(0);
        first.findViewById(R.id.item_layout).performClick();
        PlaceDetailsActivity b = (PlaceDetailsActivity) follow(a);
        assertEquals(name, b.binding.nameView.getText().toString());
        assertEquals(View.VISIBLE, b.binding.coordinator.getVisibility());
        // The map holder and the related list of the second screen fill in after its name shows,
        // so both are waited for before the checks.
        waitUntil(() -> b.mapHolder != null && b.binding.relatedShimmer.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, b.binding.relatedLayout.getVisibility());
        assertTrue(rows(b.binding.relatedRecyclerView).getChildAt(0) != null);
        // geo_location is "latitude,longitude", so at[0] is the latitude and at[1] the longitude.
        String[] at = b.place.getGeo_location().split(",");
        MapService map = (MapService) ((GoogleMapDelegateProxy) b.mapHolder.delegate).asBinder();
        assertEquals(1, map.markers.size());
        assertEquals(Double.parseDouble(at[0]), map.markers.get(0).latitude, 1e-9);
        // The expected camera is latitude, longitude and zoom 13; for "21.25,81.63" it is {21.25,
        // 81.63, 13}.
        double[] camera = {Double.parseDouble(at[0]), Double.parseDouble(at[1]), 13};
        assertTrue(Arrays.equals(camera, map.camera));
        // A marker tap brings the camera back to the place.
        map.camera = null;
        // The camera was cleared above, so the next check proves the marker click set it again.
        // The parcel carries the listener's interface token and then a Binder standing for the
        // tapped marker.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMarkerClickListener");
        data.writeStrongBinder(new Binder());
        map.markerClickListener.transact(1, data, Parcel.obtain(), 0);
        assertTrue(Arrays.equals(camera, map.camera));
        // Directions open the maps app's navigation.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        // With the maps package installed, the floating button builds a navigation intent instead
        // of the fallbacks.
        shadowOf(app.getPackageManager()).installPackage(maps);
        b.binding.fab.performClick();
        Intent nav = shadowOf(b).getNextStartedActivity();
        // The navigation URI has the form "google.navigation:q=lat,lng&mode=d", built from the
        // same two coordinate strings.
        assertEquals("google.navigation:q=" + at[0] + "," + at[1] + "&mode=d", nav.getDataString());
    }

    @Test
    public void placeWithoutNumericCoordinatesShowsWithoutMapAndDirectionsFallBackToTheWeb() throws Exception {
        PlaceDetailsActivity a = open("1");
        rows(a.binding.relatedRecyclerView).getChildAt(0).findViewById(R.id.item_layout).performClick();
        // The click only queued the intent, so the shared selected place can still be changed
        // before the next screen is started.
        Intent next = shadowOf(a).getNextStartedActivity();
        // The new screen reads these non-numeric coordinates, and the null map holder below shows
        // that the map is skipped.
        AppUtils.selectedPlace.setGeo_location("north,east");
        PlaceDetailsActivity b = start(PlaceDetailsActivity.class, next);
        assertEquals(AppUtils.selectedPlace.getName(), b.binding.nameView.getText().toString());
        assertNull(b.mapHolder);
        // Neither the maps app nor a store app: directions open the maps app's store web page.
        String page = "https://play.google.com/store/apps/details?id=com.google.android.apps.maps";
        // onlyBrowserFor leaves only a browser able to open the page, which is the case the
        // fallback below serves.
        onlyBrowserFor(page);
        b.binding.fab.performClick();
        assertEquals(page, shadowOf(b).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineLoadOffersRetryThatLoads() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The active network is saved and then replaced by a disconnected Wi-Fi one before the
        // start, so the load sees no connection and shows the error layout.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Intent intent = new Intent(app, PlaceDetailsActivity.class).putExtra("from", "about").putExtra("id", "2");
        PlaceDetailsActivity a = start(PlaceDetailsActivity.class, intent);
        View error = (View) a.binding.errorInclude.errorLayout;
        assertEquals(View.VISIBLE, error.getVisibility());
        // Connectivity is put back before the retry click, so the retry loads id 2 and hides the
        // error layout.
        shadowOf(cm).setActiveNetworkInfo(online);
        ((Button) a.binding.errorInclude.retryButton).performClick();
        waitUntil(() -> a.place != null);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals("Tirathdhara Falls", a.binding.nameView.getText().toString());
    }

    @Test
    public void failedRequestStopsTheSpinnerAndShowsNothing() throws Exception {
        // breakBackend returns the working base URL, which the finally block restores.
        String url = breakBackend();
        try {
            Intent intent = new Intent(app, PlaceDetailsActivity.class).putExtra("from", "about").putExtra("id", "1");
            PlaceDetailsActivity a = start(PlaceDetailsActivity.class, intent);
            // The wait is on the progress bar, because on this path the place never arrives.
            waitUntil(() -> a.binding.progressBar.getVisibility() == View.GONE);
            assertNull(a.place);
            assertEquals(View.GONE, a.binding.coordinator.getVisibility());
            // The favourite item does nothing before the place has arrived.
            shadowOf(a).clickMenuItem(R.id.menu_add_fav);
            // Clicking the favourite item with no place loaded must not store a row.
            assertTrue(dao().getFavoriteData().isEmpty());
        } finally {
            System.setProperty("api.base_url", url);
        }
    }

    @Test
    public void favouriteTogglesTheStoredRowAndTheLists() {
        PlaceDetailsActivity a = open("1");
        // The first click stores the loaded place as a favourite row and sets
        // AppUtils.favoritesChanged.
        shadowOf(a).clickMenuItem(R.id.menu_add_fav);
        List<FavoriteList> rows = dao().getFavoriteData();
        assertEquals(1, rows.size());
        FavoriteList row = rows.get(0);
        assertEquals(1, row.getItem_id());
        // Name and city are joined with "|" so a single assertion checks both fields.
        assertEquals("Chitrakund Falls|Sonvani", row.getName() + "|" + row.getCity());
        assertTrue(row.getImage(), row.getImage().endsWith("/img/blue.png"));
        assertTrue(row.getCategory() != null && row.getDatetime() != null);
        assertEquals(R.drawable.ic_fav_added, icon(a));
        assertTrue(AppUtils.favoritesChanged);
        // Both the all-favourites screen and the home favourites card must now list the saved
        // place.
        AllFavoriteActivity list = start(AllFavoriteActivity.class, new Intent(a, AllFavoriteActivity.class));
        assertTrue(texts(list.getWindow().getDecorView()).contains("Chitrakund Falls"));
        HomeActivity home = start(HomeActivity.class, new Intent(a, HomeActivity.class));
        assertTrue(texts(((HomeFragment) home.homeFragment).binding.favoritesCard).contains("Chitrakund Falls"));

        // A second click on the same item deletes the row and switches the icon back to ic_fav.
        shadowOf(a).clickMenuItem(R.id.menu_add_fav);
        assertTrue(dao().getFavoriteData().isEmpty());
        assertEquals(R.drawable.ic_fav, icon(a));
        shadowOf(a).clickMenuItem(R.id.menu_share);
        Intent share = shadowOf(a).getNextStartedActivity();
        // The share item starts an intent whose text is the share_app_body string.
        assertEquals(a.getString(R.string.share_app_body), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouritesListShowsAllRowsOpensOneAndClosesWhenEmpty() throws Exception {
        // Stores nine rows with ids 1 to 9, named "Place 1" to "Place 9".
        for (int id = 1; id <= 9; id++) {
            FavoriteList f = new FavoriteList();
            f.setItem_id(id);
            f.setName("Place " + id);
            f.setDatetime("2024-01-0" + id);
            dao().addData(f);
        }
        // Built with an ActivityController so the test can pause and resume the screen itself
        // later.
        ActivityController<AllFavoriteActivity> c = Robolectric.buildActivity(AllFavoriteActivity.class,
                new Intent(app, AllFavoriteActivity.class)).setup();
        View list = (View) c.get().binding.first;
        assertTrue(texts(list).containsAll(Arrays.asList("Place 1", "Place 9")));
        rows(list).getChildAt(2).performClick();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        // The third row's click opens id 3 with from "about", the same extras the details tests
        // start with.
        assertEquals("about|3", next.getStringExtra("from") + "|" + next.getStringExtra("id"));
        for (FavoriteList f : dao().getFavoriteData()) dao().delete(f);
        // With the table empty and the changed flag set, a pause and resume makes the screen
        // reload its rows, and it finishes because none remain.
        AppUtils.favoritesChanged = true;
        c.pause().resume();
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void collapsingBarSwitchesTitleAndIcons() {
        PlaceDetailsActivity a = open("1");
        // The listener is built directly on the activity and its place, so offsets can be fed in
        // without scrolling.
        PlaceAppBarListener bar = new PlaceAppBarListener(a, a.place);
        // The offset is the negative full scroll range, clamped to at least 1 so it is still below
        // zero when the range is 0. This collapses the bar: the state becomes COLLAPSED, the title
        // is the place name and the icon is star_unchecked_icon.
        bar.onOffsetChanged(a.binding.appBar, -Math.max(1, a.binding.appBar.getTotalScrollRange()));
        assertEquals("COLLAPSED", a.appBarState);
        assertEquals("Chitrakund Falls", a.binding.toolbar.getTitle().toString());
        assertEquals(R.drawable.star_unchecked_icon, icon(a));
        // An offset of 0 means fully expanded: the title is cleared and the icon becomes
        // star_unfiled_icon.
        bar.onOffsetChanged(a.binding.appBar, 0);
        assertNull(a.binding.toolbar.getTitle());
        assertEquals(R.drawable.star_unfiled_icon, icon(a));
    }
}
