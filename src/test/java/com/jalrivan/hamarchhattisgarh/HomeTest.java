/*
 * Exercises HomeActivity when it is started the way the launch path starts it. It covers the home
 * fragment's sections filled from the backend, the drawer and its links, the second tab with its
 * date filter, back-press handling and the upload of the messaging token. Each test prepares its
 * state first (database rows, settings, secure settings or a swapped backend) and only then calls
 * startHome(), since the screen reads that state while it loads. loadersHidden() is the shared
 * sign that every section has finished, whether it loaded, failed or came back empty. Tests that
 * swap the backend restore api.base_url in finally.
 */
package com.jalrivan.hamarchhattisgarh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalrivan.hamarchhattisgarh.activities.AboutActivity;
import com.jalrivan.hamarchhattisgarh.activities.BlogDetailsActivity;
import com.jalrivan.hamarchhattisgarh.activities.CategoriesActivity;
import com.jalrivan.hamarchhattisgarh.activities.CgUnsungActivity;
import com.jalrivan.hamarchhattisgarh.activities.FeedbackActivity;
import com.jalrivan.hamarchhattisgarh.activities.GalleryActivity;
import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;
import com.jalrivan.hamarchhattisgarh.activities.LanguageActivity;
import com.jalrivan.hamarchhattisgarh.activities.LifestyleActivity;
import com.jalrivan.hamarchhattisgarh.activities.NotificationActivity;
import com.jalrivan.hamarchhattisgarh.activities.SearchActivity;
import com.jalrivan.hamarchhattisgarh.activities.TopDestinationsActivity;
import com.jalrivan.hamarchhattisgarh.activities.VideoGalleryActivity;
import com.jalrivan.hamarchhattisgarh.activities.WebViewActivity;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.database.FavoriteList;
import com.jalrivan.hamarchhattisgarh.zgallery.activities.ZGalleryActivity;

import java.util.List;

import app.home.DateFilterDialog;
import app.home.HomeFragment;
import databinding.HomeBinding;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;
import settings.SettingsStore;

/** The home screen, its second tab, drawer, back/exit and token upload. */
public class HomeTest extends AppTest {

    /** As LocationPermissionListener starts it at the end of the launch path. */
    static HomeActivity startHome() {
        // The explicit component plus these flags gives the activity the same intent it gets after
        // the location step.
        return start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).setFlags(0x10008000));
    }

    static boolean loadersHidden(HomeFragment fragment) {
        HomeBinding b = fragment.binding;
        // These are six shimmer placeholders, one per home section, and all must be GONE for the
        // screen to count as settled.
        for (View v : new View[] {b.bannerShimmer, b.placesShimmerInclude.shimmerLayout, b.galleryShimmer, b.videoShimmer,
                b.horizontalPlacesShimmer, b.morePlacesShimmer}) {
            // INVISIBLE also counts as still loading; only GONE passes.
            if (v.getVisibility() != View.GONE) return false;
        }
        return true;
    }

    @Test
    public void homeSectionsShowTheBackendItemsAndOpenTheirScreens() {
        // One saved favorite, so the favorites section must show exactly one row.
        FavoriteList saved = new FavoriteList();
        saved.setItem_id(3);
        saved.setName("Mendra Falls");
        DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase().favoriteDao().addData(saved);
        // Stored by the launch path once location is allowed (LocationPermissionListener).
        new SettingsStore(RuntimeEnvironment.getApplication(), 1).putString("geo_location", "21.25,81.63");
        // A fixed device id, used at the end to look up the uploaded token in
        // BackendServer.tokens.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-5");
        HomeActivity home = startHome();
        HomeFragment fragment = (HomeFragment) home.homeFragment;
        HomeBinding b = fragment.binding;
        // Waiting for every loader to hide means all sections have answered before anything is
        // read.
        waitUntil(() -> loadersHidden(fragment));
        List<String> shown = texts(b.contentScroll);
        // The assertion message carries the whole text list, so a failure shows what did render.
        assertTrue(shown.toString(), shown.contains("Chitrakund Falls") && shown.contains("Rajpuri Falls"));
        assertEquals(View.VISIBLE, b.bannerSlider.getVisibility());
        assertEquals(1, rows(b.favoritesRecycler).getChildCount());
        // The home gallery shows five photos.
        assertEquals(5, rows(b.galleryRecyclerView).getChildCount());
        assertTrue(rows(b.videoRecyclerView).getChildCount() > 0 && rows(b.horizontalPlacesRecyclerView).getChildCount() > 0
                && rows(b.morePlacesRecyclerView).getChildCount() > 0);
        // Each card and view-all link is checked through next(home), which is compared with the
        // class name of the screen just started.
        b.placesViewAll.performClick();
        assertEquals(CategoriesActivity.class.getName(), next(home));
        b.placesCard.performClick();
        assertEquals(CategoriesActivity.class.getName(), next(home));
        b.galleryViewAll.performClick();
        assertEquals(GalleryActivity.class.getName(), next(home));
        b.videoViewAll.performClick();
        assertEquals(VideoGalleryActivity.class.getName(), next(home));
        b.searchCard.performClick();
        assertEquals(SearchActivity.class.getName(), next(home));
        b.topDestinationsCard.performClick();
        assertEquals(TopDestinationsActivity.class.getName(), next(home));
        b.lifestyleCard.performClick();
        assertEquals(LifestyleActivity.class.getName(), next(home));
        // Tapping the third photo must open the viewer with position 2, its index in the list.
        rows(b.galleryRecyclerView).getChildAt(2).performClick();
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(ZGalleryActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(2, viewer.getIntExtra("position", -1));
        // The messaging token reaches the backend.
        String token = FirebaseMessaging.getInstance().blockingGetToken();
        // The upload runs in the background, so the test waits until the backend records the same
        // token under device-5.
        waitUntil(() -> token.equals(BackendServer.tokens.get("device-5")));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndTabsSwitch() {
        HomeActivity home = startHome();
        View drawer = home.findViewById(R.id.home_drawer);
        // The menu button opens the drawer.
        home.findViewById(R.id.home_menu_button).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // ids and screens are parallel arrays: entry i is clicked and must start screens[i]. The
        // share item is compared with the ACTION_SEND action instead of a class name.
        int[] ids = {R.id.nav_about, R.id.home_language_button, R.id.home_notification_button, R.id.nav_feedback,
                R.id.nav_cg_unsung, R.id.nav_share};
        String[] screens = {AboutActivity.class.getName(), LanguageActivity.class.getName(), NotificationActivity.class.getName(),
                FeedbackActivity.class.getName(), CgUnsungActivity.class.getName(), Intent.ACTION_SEND};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i], next(home));
        }
        // The drawer items leave the drawer closed.
        assertEquals(View.GONE, drawer.getVisibility());
        home.findViewById(R.id.nav_terms).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Terms opens the in-app web view with a page ending in terms_and_conditions.html and a
        // title extra.
        assertTrue(web.getStringExtra("url").endsWith("terms_and_conditions.html") && web.hasExtra("title"));

        home.findViewById(R.id.second_tab).performClick();
        // Idling the main looper lets the fragment switch commit before the hidden states are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        DateFilterDialog updates = (DateFilterDialog) home.secondFragment;
        assertTrue(home.homeFragment.isHidden() && !updates.isHidden());
        assertEquals(View.VISIBLE, home.binding.secondTabIndicator.getVisibility());
        RecyclerView list = updates.binding.mainContent;
        // The unfiltered updates list fills six rows.
        waitUntil(() -> rows(list).getChildCount() == 6);
        updates.getView().findViewById(R.id.updates_filter).performClick();
        // Choosing the month filter sets the label at once; the shorter list arrives later, hence
        // the wait below.
        updates.optionsDialog.findViewById(R.id.filter_month).performClick();
        assertEquals("This Month", updates.binding.selectedLabel.getText().toString());
        waitUntil(() -> rows(list).getChildCount() < 6);
        assertTrue(texts(list).contains("New forest trail opened"));
        // The tap goes to card_ripple inside the row, which opens the blog details screen.
        rows(list).getChildAt(0).findViewById(R.id.card_ripple).performClick();
        assertEquals(BlogDetailsActivity.class.getName(), next(home));

        home.findViewById(R.id.home_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isHidden() && !home.homeFragment.isHidden());
    }

    @Test
    public void rateOpensTheStorePageInTheBrowserWithoutAStoreApp() {
        HomeActivity home = startHome();
        String page = "https://play.google.com/store/apps/details?id=" + home.getPackageName();
        // With only a browser able to open this page, the rate item must fall back from the store
        // app to the web page.
        onlyBrowserFor(page);
        home.findViewById(R.id.nav_rate).performClick();
        assertEquals(page, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void anUpdateWithoutADateInTheServersFormShowsItAsSent() throws Exception {
        HomeActivity home = startHome();
        home.findViewById(R.id.second_tab).performClick();
        DateFilterDialog updates = (DateFilterDialog) home.secondFragment;
        // The first load uses the normal backend, and the swap comes only afterwards, so only the
        // filter's refetch sees the odd date.
        waitUntil(() -> rows(updates.binding.mainContent).getChildCount() == 6);
        String url = answerAll(200, "{\"data\":[{\"title\":\"Fair dates soon\",\"post_date\":\"soon\",\"image\":\"\"}]}");
        try {
            updates.getView().findViewById(R.id.updates_filter).performClick();
            updates.optionsDialog.findViewById(R.id.filter_all).performClick();
            // The post_date "soon" cannot be read as a date, so the row must show it as it came:
            // exactly the title and the raw text.
            waitUntil(() -> texts(updates.binding.mainContent).equals(List.of("Fair dates soon", "soon")));
        } finally {
            System.setProperty("api.base_url", url);
        }
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() {
        HomeActivity home = startHome();
        home.findViewById(R.id.home_menu_button).performClick();
        // The first back only closes the open drawer and shows no dialog.
        home.onBackPressed();
        assertEquals(View.GONE, home.findViewById(R.id.home_drawer).getVisibility());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        home.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Answering no dismisses the dialog and keeps the activity running.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing() || home.isFinishing());
        home.onBackPressed();
        // A third back asks again, and answering yes finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void failedSectionsHideTheirLoaders() throws Exception {
        // With the backend broken, every section must still hide its loader.
        String url = breakBackend();
        try {
            HomeFragment fragment = (HomeFragment) startHome().homeFragment;
            waitUntil(() -> loadersHidden(fragment));
        } finally {
            System.setProperty("api.base_url", url);
        }
    }

    @Test
    public void emptySectionsHideTheirLoadersAndTheUpdatesShowTheEmptyState() throws Exception {
        // Every request gets a successful answer with an empty data array.
        String url = answerAll(200, "{\"status\":\"success\",\"message\":\"OK\",\"data\":[]}");
        try {
            HomeActivity home = startHome();
            HomeFragment fragment = (HomeFragment) home.homeFragment;
            DateFilterDialog updates = (DateFilterDialog) home.secondFragment;
            waitUntil(() -> loadersHidden(fragment) && updates.binding.emptyState.getVisibility() == View.VISIBLE);
            // With no places the whole places section is GONE, and the updates tab replaces its
            // list with the empty state.
            assertEquals(View.GONE, fragment.binding.placesLayout.getVisibility());
            assertEquals(View.GONE, updates.binding.mainContent.getVisibility());
        } finally {
            System.setProperty("api.base_url", url);
        }
    }
}
