/*
 * Drives each catalogue screen through Robolectric against the test backend. Each test starts a
 * screen, runs the main looper until the list adapter has items or the loader stops, reads the
 * visible texts, taps a row, then starts the screen it asked for. The tests share process-wide
 * state. One piece is the api.base_url property, which ApiClient compares on each getService call
 * to decide whether to rebuild its service, so tests that break it restore the old value in
 * finally. The other is AppUtils.selectedPlace, which a place tap sets.
 */
package com.jalrivan.hamarchhattisgarh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalrivan.hamarchhattisgarh.activities.CategoriesActivity;
import com.jalrivan.hamarchhattisgarh.activities.LifeStyleDetailActivity;
import com.jalrivan.hamarchhattisgarh.activities.LifeStyleListActivity;
import com.jalrivan.hamarchhattisgarh.activities.LifestyleActivity;
import com.jalrivan.hamarchhattisgarh.activities.PlaceDetailsActivity;
import com.jalrivan.hamarchhattisgarh.activities.SubCategoryActivity;
import com.jalrivan.hamarchhattisgarh.activities.TopDestinationsActivity;
import com.jalrivan.hamarchhattisgarh.activities.ViewAllActivity;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import settings.SettingsStore;
import utils.AppUtils;

/** Catalogue screens: each loads one list from the backend and a tap opens the next screen. */
public class CatalogueTest extends AppTest {

    /**
     * Searches depth-first in child index order: returns the view itself when it has a click
     * listener, else the first such descendant, or null when the subtree has none.
     */
    static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /** Taps the row at the given position (the list lays its rows out in one container). */
    static void tap(RecyclerView list, int position) {
        // position indexes the laid-out child views, not the adapter; a position with no child, or
        // a row with no listener, makes this throw NullPointerException.
        clickable(rows(list).getChildAt(position)).performClick();
    }

    /**
     * An adapter set with zero items still counts as not loaded, so waiting on this for an empty
     * list fails at the 10-second limit in waitUntil.
     */
    static boolean loaded(RecyclerView list) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    /**
     * Checks visibility and the animation separately, since they are separate states of the
     * shimmer.
     */
    static void assertHidden(ShimmerFrameLayout shimmer) {
        assertEquals(View.GONE, shimmer.getVisibility());
        assertFalse(shimmer.isShimmerStarted());
    }

    static ViewAllActivity viewAll(String tag, String catId, String query) {
        // A null query is still put, as an extra with a null value.
        Intent i = new Intent().putExtra("title", "T").putExtra("tag", tag).putExtra("cat_id", catId).putExtra("query", query);
        return settled(start(ViewAllActivity.class, i));
    }

    /** Waits for the first page (the shimmer stops last). */
    static ViewAllActivity settled(ViewAllActivity a) {
        // Waiting on the shimmer rather than on items lets this return for empty results and
        // failed requests too, where no rows ever appear.
        waitUntil(() -> !a.binding.shimmerLayout.shimmerLayout.isShimmerStarted());
        return a;
    }

    @Test
    public void categoriesOpenSubCategoriesOrPlaces() throws Exception {
        CategoriesActivity a = start(CategoriesActivity.class, new Intent());
        waitUntil(() -> loaded(a.binding.listView));
        // Each category row contributes its name and then its count, so the texts alternate
        // between the two in layout order.
        assertEquals(List.of("Waterfalls", "7", "Temples", "3", "Lakes", "2"), texts(a.binding.listView));
        assertHidden(a.binding.mainContent.shimmerLayout);
        tap(a.binding.listView, 0);
        SubCategoryActivity sub = (SubCategoryActivity) follow(a);
        assertEquals("1", sub.getIntent().getStringExtra("cat_id"));
        // The same categories screen is tapped again; Temples, the second row, opens a place list
        // instead of a sub category list.
        tap(a.binding.listView, 1);
        ViewAllActivity places = settled((ViewAllActivity) follow(a));
        assertTrue(texts(places.binding.recyclerView).contains("Kalpura Temple"));
        assertEquals("more", places.queryType);
        // Expects items to hold one entry more than the count 3 shown on the Temples row.
        assertEquals(3, places.adapter.items.size() - 1);
    }

    @Test
    public void subCategoryOpensItsPlaces() throws Exception {
        Intent i = new Intent().putExtra("title", "Waterfalls").putExtra("cat_id", "1");
        SubCategoryActivity a = start(SubCategoryActivity.class, i);
        waitUntil(() -> loaded(a.binding.recyclerView));
        assertEquals(List.of("Seasonal Falls", "Perennial Falls"), texts(a.binding.recyclerView));
        assertTrue(texts(a.getWindow().getDecorView()).contains("Waterfalls"));
        assertHidden(a.binding.loadingBinding.shimmerLayout);
        tap(a.binding.recyclerView, 1);
        ViewAllActivity places = settled((ViewAllActivity) follow(a));
        assertEquals("by_sub_category", places.queryType);
        List<String> shown = texts(places.binding.recyclerView);
        assertTrue(shown.containsAll(List.of("Chitrakund Falls", "Tirathdhara Falls", "Rajpuri Falls")));
        assertFalse(shown.contains("Mendra Falls"));
    }

    @Test
    public void topDestinationsOpenDistrictPlaces() throws Exception {
        TopDestinationsActivity a = start(TopDestinationsActivity.class, new Intent());
        waitUntil(() -> loaded(a.binding.recyclerView));
        assertEquals(List.of("Sonvani", "Dhaurpur", "Lohandi"), texts(a.binding.recyclerView));
        assertHidden(a.binding.loadingBinding.shimmerLayout);
        tap(a.binding.recyclerView, 2);
        ViewAllActivity places = settled((ViewAllActivity) follow(a));
        assertEquals("by_district", places.queryType);
        assertEquals(4, places.adapter.items.size() - 1);
        assertTrue(texts(places.binding.recyclerView).containsAll(List.of("Rajpuri Falls", "Kamalsar Lake")));
    }

    @Test
    public void lifestyleTopicOpensEntriesThenDetail() throws Exception {
        LifestyleActivity a = start(LifestyleActivity.class, new Intent());
        waitUntil(() -> loaded(a.binding.listView));
        assertEquals(List.of("Festivals", "2", "Food", "3"), texts(a.binding.listView));
        assertHidden(a.binding.mainContent.shimmerLayout);
        tap(a.binding.listView, 1);
        LifeStyleListActivity list = (LifeStyleListActivity) follow(a);
        waitUntil(() -> loaded(list.binding.itemList));
        // The entries screen shows a ProgressBar rather than a shimmer, so its loader is checked
        // by visibility alone.
        assertEquals(View.GONE, list.binding.progressBar.getVisibility());
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(List.of("Food", "Rice Cakes", "Leaf Plates", "Millet Porridge")));
        tap(list.binding.itemList, 2);
        LifeStyleDetailActivity detail = (LifeStyleDetailActivity) follow(list);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("Millet Porridge", "A sweet porridge of millet and milk.")));
    }

    @Test
    public void viewAllPagesOnScrollAndOpensPlace() throws Exception {
        ViewAllActivity a = viewAll("more", "1", null);
        // After the first page, items holds 6 entries and showLoader is set, so another page is
        // expected.
        assertEquals(6, a.adapter.items.size());
        assertTrue(a.adapter.showLoader);
        // Scrolling 10000 pixels in one call moves past the end of the list, which asks for the
        // next page.
        a.binding.recyclerView.scrollBy(0, 10000);
        waitUntil(() -> a.adapter.items.size() == 8);
        assertTrue(texts(a.binding.recyclerView).containsAll(List.of("Sheoli Falls", "Bhairam Falls")));
        a.binding.recyclerView.scrollBy(0, 10000);
        waitUntil(() -> a.isLastPage);
        // The counts run 6 after the first page and 8 after the second, then 7 once isLastPage is
        // set, so the final step drops one entry.
        assertEquals(7, a.adapter.items.size());
        tap(a.binding.recyclerView, 0);
        // The next intent is only read, not started, and the tapped place travels through
        // AppUtils.selectedPlace rather than an extra.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PlaceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Chitrakund Falls", AppUtils.selectedPlace.getName());
    }

    @Test
    public void searchWithoutMatchShowsEmptyStateAndBackCloses() {
        // The query zzz is expected to match nothing; settled still returns because the shimmer
        // stops on an empty answer.
        ViewAllActivity a = viewAll("search", "0", "zzz");
        assertEquals(View.VISIBLE, a.binding.emptyLayout.getVisibility());
        assertTrue(a.adapter.items.isEmpty());
        assertHidden(a.binding.shimmerLayout.shimmerLayout);
        // The first view with a click listener under the toolbar layout acts as back and finishes
        // the screen.
        clickable(a.findViewById(R.id.toolbar_layout)).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedRequestHidesEachLoader() throws Exception {
        // breakBackend points api.base_url at a closed port and returns the working URL, which
        // finally restores so later tests reach the backend even when an assertion here fails.
        String good = breakBackend();
        try {
            // All five screens start before the single wait, so their failing requests run side by
            // side; LifeStyleListActivity has a progress bar instead of a shimmer.
            CategoriesActivity c = start(CategoriesActivity.class, new Intent());
            SubCategoryActivity s = start(SubCategoryActivity.class, new Intent().putExtra("cat_id", "1"));
            TopDestinationsActivity t = start(TopDestinationsActivity.class, new Intent());
            LifestyleActivity l = start(LifestyleActivity.class, new Intent());
            LifeStyleListActivity ll = start(LifeStyleListActivity.class, new Intent().putExtra("id", "1"));
            waitUntil(() -> !c.binding.mainContent.shimmerLayout.isShimmerStarted() && !s.binding.loadingBinding.shimmerLayout.isShimmerStarted()
                    && !t.binding.loadingBinding.shimmerLayout.isShimmerStarted() && !l.binding.mainContent.shimmerLayout.isShimmerStarted()
                    && ll.binding.progressBar.getVisibility() == View.GONE);
            assertHidden(c.binding.mainContent.shimmerLayout);
            assertHidden(s.binding.loadingBinding.shimmerLayout);
            assertHidden(t.binding.loadingBinding.shimmerLayout);
            assertHidden(l.binding.mainContent.shimmerLayout);
            // viewAll waits through settled itself, so this screen is started only after the
            // others have stopped.
            assertHidden(viewAll("more", "1", null).binding.shimmerLayout.shimmerLayout);
        } finally {
            System.setProperty("api.base_url", good);
        }
    }

    @Test
    public void failedNextPageOffersRetry() throws Exception {
        // The next page is broken in two ways: here nothing listens on the port, and in the next
        // test every request gets HTTP 500 with an empty body.
        nextPageFailsThenRetryLoadsIt(AppTest::breakBackend);
    }

    @Test
    public void nextPageWithAnErrorStatusOffersRetry() throws Exception {
        nextPageFailsThenRetryLoadsIt(() -> answerAll(500, ""));
    }

    private static void nextPageFailsThenRetryLoadsIt(Callable<String> breakIt) throws Exception {
        // The first page loads from the working backend before breakIt swaps the URL, so only the
        // next page fails.
        ViewAllActivity a = viewAll("more", "1", null);
        String good = breakIt.call();
        try {
            a.binding.recyclerView.scrollBy(0, 10000);
            // Waits until the failed page request raises the adapter's loading flag.
            waitUntil(() -> a.adapter.loading);
        } finally {
            // Restored before the retry tap, so the retried request reaches the working backend.
            System.setProperty("api.base_url", good);
        }
        View retry = a.findViewById(R.id.llRetry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        // The retry yields 8 entries, the same count a successful second page gives in the paging
        // test.
        waitUntil(() -> a.adapter.items.size() == 8);
        assertFalse(a.adapter.loading);
    }

    @Test
    public void offlineShowsNoInternetPanelAndRetryLoads() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network info, AppUtils.isNetworkAvailable returns false, and the screen
        // is expected to show the panel instead of its content.
        shadowOf(cm).setActiveNetworkInfo(null);
        CategoriesActivity a = start(CategoriesActivity.class, new Intent());
        SettingsStore panel = (SettingsStore) a.binding.noInternet;
        assertEquals(View.VISIBLE, ((LinearLayout) panel.second).getVisibility());
        assertEquals(View.GONE, a.binding.contentLayout.getVisibility());
        // The network comes back before the click on first, so the reload that the click starts
        // finds a connection.
        shadowOf(cm).setActiveNetworkInfo(online);
        ((View) panel.first).performClick();
        waitUntil(() -> loaded(a.binding.listView));
        assertEquals(View.GONE, ((LinearLayout) panel.second).getVisibility());
        assertEquals(3, a.binding.listView.getAdapter().getItemCount());
    }
}
