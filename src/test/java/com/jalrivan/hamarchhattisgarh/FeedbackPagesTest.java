/*
 * Exercises the feedback form, the two static pages, the web view and the update details screen
 * under Robolectric. One helper drives the feedback form. The feedback tests check the outcome
 * through the latest toast text, the dialog, whether the screen finishes, and
 * BackendServer.feedback, which holds the submissions the backend received. Network loss is
 * switched through the ConnectivityManager shadow. A broken backend is set through api.base_url
 * and restored in finally.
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
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HomeAdapter;
import com.google.gson.Gson;
import com.jalrivan.hamarchhattisgarh.activities.AboutActivity;
import com.jalrivan.hamarchhattisgarh.activities.BlogDetailsActivity;
import com.jalrivan.hamarchhattisgarh.activities.CgUnsungActivity;
import com.jalrivan.hamarchhattisgarh.activities.FeedbackActivity;
import com.jalrivan.hamarchhattisgarh.activities.WebViewActivity;
import com.jalrivan.hamarchhattisgarh.model.CgUpdatesData;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Feedback, the static pages, the web view and the update details. */
public class FeedbackPagesTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    /** Opens the feedback screen, picks the rating (1-5, 0 none), types the message and submits. */
    private FeedbackActivity feedback(int rating, String message) {
        // Submit is clicked even with no rating or message so that validation can be seen; rating
        // picks button rating-1 of the five, and a rating above 5 throws
        // IndexOutOfBoundsException.
        FeedbackActivity screen = start(FeedbackActivity.class, new Intent(app, FeedbackActivity.class));
        if (rating > 0) List.of(screen.binding.ratingOne, screen.binding.ratingTwo, screen.binding.ratingThree,
                screen.binding.ratingFour, screen.binding.ratingFive).get(rating - 1).performClick();
        screen.binding.messageInput.setText(message);
        screen.binding.submitButton.performClick();
        return screen;
    }

    @Test
    public void feedbackReachesServerAndCloses() {
        FeedbackActivity screen = feedback(4, "Lovely trails");
        // Confirms the fourth button's image was swapped to its selected drawable.
        assertEquals(R.drawable.rate_4_selected, shadowOf(screen.binding.ratingFour.getDrawable()).getCreatedFromResId());
        // The answer arrives on the main thread through ApiClient's callback executor, so the
        // looper must run before the screen finishes.
        waitUntil(screen::isFinishing);
        // Only the newest recorded submission is checked, and the rating arrives as the string 4.
        assertEquals(Map.of("rating", "4", "message", "Lovely trails"), BackendServer.feedback.get(BackendServer.feedback.size() - 1));
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.dialog.isShowing());
    }

    @Test
    public void feedbackValidation() {
        // The count is taken first so the final check proves that none of the three rejected
        // attempts reached the server.
        int sent = BackendServer.feedback.size();
        feedback(0, "Hello");
        assertEquals("Please select rating", ShadowToast.getTextOfLatestToast());
        FeedbackActivity screen = feedback(2, "");
        assertEquals("Please type some message", ShadowToast.getTextOfLatestToast());
        // An empty message also moves focus to the input.
        assertTrue(screen.binding.messageInput.hasFocus());
        shadowOf(net).setActiveNetworkInfo(null);
        screen = feedback(5, "Hello");
        assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
        // Offline, the screen neither opens the progress dialog nor closes.
        assertFalse(screen.dialog.isShowing() || screen.isFinishing());
        assertEquals(sent, BackendServer.feedback.size());
    }

    @Test
    public void feedbackFailedRequestKeepsScreen() throws Exception {
        String base = breakBackend();
        try {
            FeedbackActivity screen = feedback(3, "Hello");
            // The dialog shows at once while the request is pending, then hides on failure with
            // the screen left open.
            assertTrue(screen.dialog.isShowing());
            waitUntil(() -> !screen.dialog.isShowing());
            assertFalse(screen.isFinishing());
        } finally {
            System.setProperty("api.base_url", base);
        }
    }

    @Test
    public void staticPagesShowTitleAndGoBack() {
        for (Class<? extends Activity> type : List.of(AboutActivity.class, CgUnsungActivity.class)) {
            Activity page = start(type, new Intent(app, type));
            // Each page's expected title comes from its own string resource.
            String title = app.getString(type == AboutActivity.class ? R.string.about_us : R.string.cg_unsung);
            assertTrue(texts(page.getWindow().getDecorView()).contains(title));
            page.findViewById(R.id.back_button).performClick();
            assertTrue(page.isFinishing());
        }
    }

    private WebViewActivity web(String url) {
        return start(WebViewActivity.class, new Intent(app, WebViewActivity.class).putExtra("title", "Privacy Policy").putExtra("url", url));
    }

    @Test
    public void webViewLoadsUrlWithTitle() {
        WebViewActivity page = web("https://sample.example/app_privacy_policy.html");
        assertTrue(texts(page.getWindow().getDecorView()).contains("Privacy Policy"));
        assertEquals("https://sample.example/app_privacy_policy.html", shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void webViewOfflineShowsErrorAndRetries() {
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        WebViewActivity page = web("https://sample.example/p.html");
        View error = page.findViewById(R.id.no_network);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Offline, the page shows its error view and loads nothing.
        assertNull(shadowOf(page.binding.webView).getLastLoadedUrl());
        shadowOf(net).setActiveNetworkInfo(online);
        // A retry after the network returns hides the error and loads the same URL.
        page.findViewById(R.id.retry_button).performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals("https://sample.example/p.html", shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    /**
     * Formats the date with a two-digit day and month and a four-digit year, separated by dashes,
     * which is how the details page is expected to print dates.
     */
    private static String date(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    @Test
    public void updateOpensFromList() {
        // post_date is given in LocalDate's ISO form, so the page must turn it into the dd-MM-yyyy
        // form that date builds.
        CgUpdatesData update = new Gson().fromJson("{\"image\":\"\",\"title\":\"Fair\",\"description\":\"Crafts\",\"post_date\":\""
                + LocalDate.now().minusDays(3) + "\"}", CgUpdatesData.class);
        HomeAdapter adapter = new HomeAdapter(app, new ArrayList<>(List.of(update)), 1);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new LinearLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        // The card starts the details screen through the application context, so the intent is
        // read from the application's shadow rather than an activity's.
        row.itemView.findViewById(R.id.card_ripple).performClick();
        BlogDetailsActivity page = start(BlogDetailsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        List<String> texts = texts(page.getWindow().getDecorView());
        // The texts are passed as the failure message, and Admin is expected as the author even
        // though the JSON names none.
        assertTrue(texts.toString(), texts.containsAll(List.of("Fair", "Crafts", "Admin", date(3))));
    }

    @Test
    public void updateOpensFromNotificationId() {
        // From a notification only an id is given, so the page must fetch update 2 from the
        // backend before first becomes visible.
        BlogDetailsActivity page = start(BlogDetailsActivity.class, new Intent(app, BlogDetailsActivity.class)
                .putExtra("from", "notification").putExtra("id", "2"));
        waitUntil(() -> page.binding.first.getVisibility() == View.VISIBLE);
        List<String> texts = texts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Lake boating resumes", "Admin", date(20))));
        // fifth is expected to stay gone for this update.
        assertEquals(View.GONE, page.binding.fifth.getVisibility());
    }
}
