/*
 * Drives SearchActivity and NearByActivity through their views. The helpers type into the search
 * box, press the keyboard search action, click rows found by their visible text, and follow the
 * next started activity with AppTest's helpers. Search tests check the category grid, the
 * ViewAllActivity list that a typed or spoken query opens, and the suggestions and their image
 * binding. Nearby tests first store a position in SettingsStore, then check distance order,
 * paging, retry after a failed page and the offline panel. Tests that break the backend restore
 * "api.base_url" in a finally block.
 */
package com.jalrivan.hamarchhattisgarh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.NetworkInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.adapters.NotificationAdapter;
import app.adapters.SearchSuggestHolder;
import com.google.gson.Gson;
import com.jalrivan.hamarchhattisgarh.activities.NearByActivity;
import com.jalrivan.hamarchhattisgarh.activities.PlaceDetailsActivity;
import com.jalrivan.hamarchhattisgarh.activities.SearchActivity;
import com.jalrivan.hamarchhattisgarh.activities.ViewAllActivity;
import com.jalrivan.hamarchhattisgarh.model.SearchSuggestData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import settings.SettingsStore;

/** Search: category grid, typed and spoken queries, suggestions. NearBy: the paged list by the stored position. */
public class SearchNearByTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private SearchActivity search() {
        return start(SearchActivity.class, new Intent(app, SearchActivity.class));
    }

    private static EditText box(SearchActivity a) {
        // The search view's first child is taken as its text field. Setting text on it is what
        // drives the suggestions.
        return (EditText) a.binding.searchView.getChildAt(0);
    }

    /** Types the query into the search box and presses the keyboard's search key. */
    private static ViewAllActivity submit(SearchActivity a, String query) throws Exception {
        box(a).setText(query);
        // Sending IME_ACTION_SEARCH stands in for the keyboard key, which opens the query list
        // that follow returns.
        box(a).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return (ViewAllActivity) follow(a);
    }

    /** Clicks the clickable view around the text view showing text. */
    private static void click(View root, String text) {
        // The matching text view itself may have no click listener, so the loop climbs the parents
        // until one does.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // The instanceof check in the loop condition means leaf views return null without looping.
        // The search is depth first and returns the first match.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private NearByActivity nearBy() {
        // The position is stored under SettingsStore(app, 1) before the activity starts, so the
        // list is built around 21.25,81.63.
        new SettingsStore(app, 1).putString("geo_location", "21.25,81.63");
        return start(NearByActivity.class, new Intent(app, NearByActivity.class));
    }

    @Test
    public void categoryGridOpensTheCategoryList() throws Exception {
        SearchActivity a = search();
        // Categories arrive asynchronously, so the test waits for all three names before reading
        // them.
        waitUntil(() -> texts(a.binding.categoryRecyclerView).size() == 3);
        assertEquals(List.of("Waterfalls", "Temples", "Lakes"), texts(a.binding.categoryRecyclerView));
        click(a.binding.categoryRecyclerView, "Temples");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewAllActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("more", next.getStringExtra("tag"));
        // Temples is the second category, so it opens the list with tag "more" and cat_id "2".
        assertEquals("2", next.getStringExtra("cat_id"));
    }

    @Test
    public void typedQueryListsMatchingPlaces() throws Exception {
        ViewAllActivity list = submit(search(), "falls");
        assertEquals("search", list.getIntent().getStringExtra("tag"));
        waitUntil(() -> texts(list.binding.recyclerView).contains("Chitrakund Falls"));
        // The negative check shows that the list is filtered by the query and not just shown in
        // full.
        assertFalse(texts(list.binding.recyclerView).contains("Kalpura Temple"));
    }

    @Test
    public void spokenQueryListsMatchingPlaces() throws Exception {
        SearchActivity a = search();
        Intent voice = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("temple")));
        // Calls onActivityResult directly with a recognizer results list, as a speech answer would
        // arrive; the recognized "temple" becomes the list's query.
        a.onActivityResult(735, Activity.RESULT_OK, voice);
        ViewAllActivity list = (ViewAllActivity) follow(a);
        assertEquals("temple", list.getIntent().getStringExtra("query"));
        waitUntil(() -> texts(list.binding.recyclerView).contains("Kalpura Temple"));
        assertFalse(texts(list.binding.recyclerView).contains("Kanga Falls"));
    }

    @Test
    public void typingShowsSuggestionsThatOpenThePlace() {
        SearchActivity a = search();
        View rows = a.binding.suggestionRecyclerView;
        box(a).setText("lake");
        waitUntil(() -> texts(rows).size() == 3);
        // For "lake" the suggestions list the category first and then two places.
        assertEquals(List.of("Lakes", "Neelsar Lake", "Kamalsar Lake"), texts(rows));
        click(rows, "Neelsar Lake");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PlaceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A place suggestion opens the details screen with that place's id.
        assertEquals("11", next.getStringExtra("id"));
        box(a).setText("");
        // Clearing the box hides the suggestion list.
        waitUntil(() -> rows.getVisibility() == View.GONE);
    }

    @Test
    public void aSuggestionWithoutImageClearsTheImageItsRowShowedBefore() {
        SearchActivity a = search();
        box(a).setText("lake");
        waitUntil(() -> texts(a.binding.suggestionRecyclerView).size() == 3);
        NotificationAdapter adapter = a.adapter;
        // An item parsed from JSON without any image field is appended directly to the adapter's
        // items, at position 3.
        adapter.items.add(new Gson().fromJson("{\"id\":\"9\",\"name\":\"No picture\",\"type\":\"place\"}", SearchSuggestData.class));
        // A row that showed a suggestion's image is bound again to one without an image.
        SearchSuggestHolder row = (SearchSuggestHolder) adapter.onCreateViewHolder(a.binding.suggestionRecyclerView, 0);
        // Position 1 has an image; the wait ends once it has loaded as a BitmapDrawable.
        adapter.onBindViewHolder(row, 1);
        waitUntil(() -> row.binding.image.getDrawable() instanceof BitmapDrawable);
        adapter.onBindViewHolder(row, 3);
        // Idling the main looper lets pending image work finish, so the null check also rules out
        // the earlier image arriving late.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No picture", row.binding.nameText.getText().toString());
        assertNull(row.binding.image.getDrawable());
    }

    @Test
    public void nearbyListsNearestFirstAndLoadsTheNextPage() throws Exception {
        NearByActivity a = nearBy();
        View list = a.binding.recyclerView;
        // Each row shows three texts (name, city, distance), so 15 texts are the first page's 5
        // rows. The first six texts are therefore the two nearest rows, at 0.0 km and then 9.1 km.
        waitUntil(() -> texts(list).size() == 15);
        assertEquals(List.of("Kalpura Temple", "Dhaurpur", "0.0 km", "Neelsar Lake", "Dhaurpur", "9.1 km"), texts(list).subList(0, 6));
        // Scrolling far past the end loads the next page. 30 texts are 10 rows, and index 15 is
        // the first name on page two.
        list.scrollBy(0, 10000);
        waitUntil(() -> texts(list).size() == 30);
        assertEquals("Chitrakund Falls", texts(list).get(15));
        click(list, "Kalpura Temple");
        // Clicking a row opens PlaceDetailsActivity, and the header's secondary view then finishes
        // the screen.
        assertEquals(PlaceDetailsActivity.class, follow(a).getClass());
        ((View) a.binding.header.secondary).performClick();
        assertTrue(a.isFinishing());
    }

    /** A later nearby page fails as breakIt makes it; the footer offers retry, which loads the page. */
    private NearByActivity nextPageFailsThenRetryLoadsIt(Callable<String> breakIt) throws Exception {
        // The first page loads from the working backend. breakIt breaks only later pages and
        // returns the URL to restore.
        NearByActivity a = nearBy();
        View list = a.binding.recyclerView;
        waitUntil(() -> texts(list).size() == 15);
        String url = breakIt.call();
        try {
            list.scrollBy(0, 10000);
            waitUntil(() -> a.findViewById(R.id.llRetry).getVisibility() == View.VISIBLE);
        } finally {
            // The URL is restored once the retry row shows, so the retry click reaches a working
            // backend and brings the list to 30 texts.
            System.setProperty("api.base_url", url);
        }
        a.findViewById(R.id.llRetry).performClick();
        waitUntil(() -> texts(list).size() == 30);
        return a;
    }

    @Test
    public void failedNextPageShowsRetryRowThatLoadsIt() throws Exception {
        NearByActivity a = nextPageFailsThenRetryLoadsIt(AppTest::breakBackend);
        // A transport failure also shows the generic error toast.
        assertEquals(a.getString(R.string.oops_something_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextPageWithAnErrorStatusShowsRetryRowThatLoadsIt() throws Exception {
        // Here the server answers every request with status 500 and an empty body, and only the
        // retry path is checked.
        nextPageFailsThenRetryLoadsIt(() -> answerAll(500, ""));
    }

    @Test
    public void offlineShowsThePanelWhoseButtonLoadsTheList() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the list start offline: the empty-state panel shows and the
        // content is hidden until the panel's button reloads with the network restored.
        shadowOf(cm).setActiveNetworkInfo(null);
        NearByActivity a = nearBy();
        assertEquals(View.VISIBLE, ((View) a.binding.emptyState.primary).getVisibility());
        assertEquals(View.GONE, a.binding.contentLayout.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        ((View) a.binding.emptyState.secondary).performClick();
        waitUntil(() -> texts(a.binding.recyclerView).size() == 15);
        assertEquals(View.GONE, ((View) a.binding.emptyState.primary).getVisibility());
    }
}
