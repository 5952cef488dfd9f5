/*
 * Checks MainActivity when opened by class name. It covers the backend-filled sections, each
 * control that starts another screen, voice search, the rate and share links, back-press handling,
 * the unread badge and the no-network panel. Each test sets its conditions (granted permissions, a
 * missing network) before open(), because the activity reads them when it starts. Most checks
 * click a view and compare next(main) with the expected class name. Links that carry extras are
 * read from the shadow's started intents instead.
 */
package com.jalrivan.hamarchhattisgarh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.speech.RecognizerIntent;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.AboutActivity;
import com.jalrivan.hamarchhattisgarh.activities.AllFavoriteActivity;
import com.jalrivan.hamarchhattisgarh.activities.AllowLocationActivity;
import com.jalrivan.hamarchhattisgarh.activities.CategoriesActivity;
import com.jalrivan.hamarchhattisgarh.activities.FeedbackActivity;
import com.jalrivan.hamarchhattisgarh.activities.GalleryActivity;
import com.jalrivan.hamarchhattisgarh.activities.LanguageActivity;
import com.jalrivan.hamarchhattisgarh.activities.MainActivity;
import com.jalrivan.hamarchhattisgarh.activities.NearByActivity;
import com.jalrivan.hamarchhattisgarh.activities.NotificationActivity;
import com.jalrivan.hamarchhattisgarh.activities.SearchActivity;
import com.jalrivan.hamarchhattisgarh.activities.VideoGalleryActivity;
import com.jalrivan.hamarchhattisgarh.activities.ViewAllActivity;
import com.jalrivan.hamarchhattisgarh.activities.WebViewActivity;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.notification.MyFirebaseInstanceService;
import com.jalrivan.hamarchhattisgarh.zgallery.activities.ZGalleryActivity;

import databinding.MainLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** MainActivity, the drawer home screen, started by name as its manifest entry allows. */
public class MainActivityTest extends AppTest {

    private static MainActivity open() {
        // The activity is addressed by a class name string rather than a class object, matching
        // how its manifest entry is reached.
        return start(MainActivity.class, new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.jalrivan.hamarchhattisgarh.activities.MainActivity"));
    }

    @Test
    public void sectionsShowTheBackendDataAndAPhotoOpensTheViewerAtIt() throws Exception {
        MainActivity main = open();
        MainLayoutBinding b = main.binding;
        View[] sections = {b.placesSection, b.gallerySection, b.videoSection, b.featuredSection, b.popularSection};
        // All five sections become VISIBLE only after their data arrives, so this wait marks the
        // end of loading.
        waitUntil(() -> Arrays.stream(sections).allMatch(v -> v.getVisibility() == View.VISIBLE));
        assertTrue(texts(b.placesRecycler).contains("Chitrakund Falls"));
        assertEquals(View.GONE, b.galleryShimmer.getVisibility());
        // Tapping the third photo must open the viewer at index 2.
        rows(b.galleryRecycler).getChildAt(2).performClick();
        ZGalleryActivity viewer = (ZGalleryActivity) follow(main);
        assertEquals(2, viewer.getIntent().getIntExtra("position", -1));
        // The toolbar title and the viewer's image list both name the photo at index 2.
        assertEquals("Lake boats", viewer.toolbar.getTitle().toString());
        assertEquals("Lake boats", viewer.images.get(2).getName());
        b.placesViewAll.performClick();
        assertEquals(CategoriesActivity.class.getName(), next(main));
        b.galleryViewAll.performClick();
        assertEquals(GalleryActivity.class.getName(), next(main));
        b.videoViewAll.performClick();
        assertEquals(VideoGalleryActivity.class.getName(), next(main));
    }

    @Test
    public void controlsOpenTheirScreens() {
        MainActivity main = open();
        MainLayoutBinding b = main.binding;
        // Each pair is a control and the screen it must start. Several controls share a target,
        // such as the three that open the favorites list.
        Object[][] controls = {{b.notificationButton, NotificationActivity.class}, {b.bookmarkButton, AllFavoriteActivity.class},
                {b.favoritesButton, AllFavoriteActivity.class}, {b.moreButton, CategoriesActivity.class},
                {b.photosButton, GalleryActivity.class}, {b.videosButton, VideoGalleryActivity.class},
                {b.nearByButton, NearByActivity.class}, {b.locationButton, AllowLocationActivity.class},
                {b.navigation.aboutButton, AboutActivity.class}, {b.navigation.helpItem, FeedbackActivity.class},
                {b.navigation.bookmarkItem, AllFavoriteActivity.class}, {main.findViewById(R.id.search_button), SearchActivity.class},
                {main.findViewById(R.id.language_item), LanguageActivity.class}};
        for (Object[] control : controls) {
            ((View) control[0]).performClick();
            // The expected class is compared by name with what next(main) reports for the screen
            // just started.
            assertEquals(((Class<?>) control[1]).getName(), next(main));
        }
        ShadowActivity shadow = shadowOf(main);
        b.navigation.privacyButton.performClick();
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy item opens the in-app web view on the policy page.
        assertEquals("https://sample.example/app_privacy_policy.html", privacy.getStringExtra("url"));
        main.findViewById(R.id.top_button).performClick();
        Intent top = shadow.getNextStartedActivity();
        // The top button opens the list screen with tag "top", category "0" and the top-places
        // title.
        assertEquals(ViewAllActivity.class.getName(), top.getComponent().getClassName());
        assertEquals("top", top.getStringExtra("tag"));
        assertEquals("0", top.getStringExtra("cat_id"));
        assertEquals(main.getString(R.string.top_places), top.getStringExtra("title"));
        // Voice search: the recognizer's phrase becomes a search on the list screen.
        main.findViewById(R.id.voice_button).performClick();
        Intent voice = shadow.getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.getAction());
        // The result hands back one recognized phrase, as the recognizer would.
        shadow.receiveResult(voice, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("falls"))));
        Intent search = shadow.getNextStartedActivity();
        // The phrase starts the list screen in search mode with the phrase as its query.
        assertEquals("search", search.getStringExtra("tag"));
        assertEquals("falls", search.getStringExtra("query"));
        main.findViewById(R.id.share_item).performClick();
        assertEquals(main.getString(R.string.share_app_body), shadow.getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        main.findViewById(R.id.rate_item).performClick();
        // Rate first tries the store app's market URI.
        assertEquals("market://details?id=" + main.getPackageName(), shadow.getNextStartedActivity().getDataString());
        // Without a store app the rate link opens the store's web page.
        String page = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        // Once only a browser can open the store's web page, rate falls back to that page.
        onlyBrowserFor(page);
        main.findViewById(R.id.rate_item).performClick();
        assertEquals(page, shadow.getNextStartedActivity().getDataString());
        main.findViewById(R.id.info_item).performClick();
        assertTrue(main.dialog.isShowing());
        b.vyapamButton.performClick();
        // The vyapam button starts no activity, so next(main) is null.
        assertNull(next(main));
        // Back closes an open drawer first, then asks before leaving.
        b.menuButton.performClick();
        View drawer = main.findViewById(R.id.navigation_view);
        // The menu button opens the drawer; the first back then closes it.
        assertEquals(View.VISIBLE, drawer.getVisibility());
        main.onBackPressed();
        assertEquals(View.GONE, drawer.getVisibility());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The activity may finish only after the dialog's click has been handled, hence the wait.
        waitUntil(main::isFinishing);
    }

    @Test
    public void withLocationPermissionTheCardHidesAndLocationOpensNearby() {
        // Permissions are granted before open(), since the activity checks them when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = open();
        assertEquals(View.GONE, main.binding.locationCard.getVisibility());
        // With permission granted, the location button goes to NearByActivity; the control table
        // above expects AllowLocationActivity when the permission is missing.
        main.binding.locationButton.performClick();
        assertEquals(NearByActivity.class.getName(), next(main));
    }

    @Test
    public void badgeCountsUnreadNotificationsAndFollowsAPush() {
        MainActivity main = open();
        // The unread count is read from the database rather than assumed, because the table may
        // already hold rows.
        int unread = DatabaseClient.getInstance(main).getAppDatabase().notificationDao().getFreshData(false);
        // The badge is hidden at zero and visible otherwise.
        assertEquals(unread == 0 ? View.GONE : View.VISIBLE, main.binding.notificationCount.getVisibility());
        Intent push = new Intent(main, MyFirebaseInstanceService.class).putExtra("title", "Trail opened")
                .putExtra("message", "A new trail").putExtra("type", "near_by");
        // The service is started directly with the push fields as extras.
        Robolectric.buildService(MyFirebaseInstanceService.class, push).create().startCommand(0, 1);
        // The badge text must rise by one; for example, 0 unread becomes "1".
        waitUntil(() -> String.valueOf(unread + 1).equals(main.binding.notificationCount.getText().toString()));
        assertEquals(View.VISIBLE, main.binding.notificationCount.getVisibility());
    }

    @Test
    public void withoutNetworkThePanelShowsAndRetryLoads() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored before the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = open();
        View panel = (View) main.binding.noNetwork.noNetworkLayout;
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, main.binding.contentScroll.getVisibility());
        // The network is restored first, so the retry finds a connection.
        shadowOf(cm).setActiveNetworkInfo(online);
        ((View) main.binding.noNetwork.retryButton).performClick();
        // The panel hides as soon as retry is tapped, while the sections fill in later.
        assertEquals(View.GONE, panel.getVisibility());
        waitUntil(() -> main.binding.placesSection.getVisibility() == View.VISIBLE);
    }
}
