package com.jalrivan.hamarchhattisgarh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Issue 12: feedback, the static pages, the web view and the update details. */
public class FeedbackPagesTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Turns the network off; returns the network it had. */
    private static NetworkInfo offline() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        return online;
    }

    private static FeedbackActivity feedback(String rating, String message) {
        FeedbackActivity screen = start(FeedbackActivity.class, new Intent(app(), FeedbackActivity.class));
        if (rating != null) ((View) List.of(screen.binding.ratingOne, screen.binding.ratingTwo, screen.binding.ratingThree,
                screen.binding.ratingFour, screen.binding.ratingFive).get(Integer.parseInt(rating) - 1)).performClick();
        screen.binding.messageInput.setText(message);
        screen.binding.submitButton.performClick();
        return screen;
    }

    @Test
    public void feedbackReachesServerAndCloses() {
        FeedbackActivity screen = feedback("4", "Lovely trails");
        assertEquals(R.drawable.rate_4_selected, shadowOf(screen.binding.ratingFour.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.rate_3, shadowOf(screen.binding.ratingThree.getDrawable()).getCreatedFromResId());
        waitUntil(screen::isFinishing);
        assertEquals(Map.of("rating", "4", "message", "Lovely trails"), BackendServer.feedback.get(BackendServer.feedback.size() - 1));
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.dialog.isShowing());
    }

    @Test
    public void feedbackValidation() {
        int sent = BackendServer.feedback.size();
        feedback(null, "Hello");
        assertEquals("Please select rating", ShadowToast.getTextOfLatestToast());
        FeedbackActivity screen = feedback("2", "");
        assertEquals("Please type some message", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.binding.messageInput.hasFocus());
        offline();
        screen = feedback("5", "Hello");
        assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.dialog.isShowing() || screen.isFinishing());
        assertEquals(sent, BackendServer.feedback.size());
    }

    @Test
    public void feedbackFailedRequestKeepsScreen() throws Exception {
        String base = System.getProperty("api.base_url");
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("api.base_url", "http://localhost:" + port + "/");
        try {
            FeedbackActivity screen = feedback("3", "Hello");
            assertTrue(screen.dialog.isShowing());
            waitUntil(() -> !screen.dialog.isShowing());
            assertFalse(screen.isFinishing());
        } finally {
            System.setProperty("api.base_url", base);
        }
    }

    @Test
    public void staticPagesShowTitleAndGoBack() {
        for (Class<? extends android.app.Activity> type : List.of(AboutActivity.class, CgUnsungActivity.class)) {
            android.app.Activity page = start(type, new Intent(app(), type));
            String title = app().getString(type == AboutActivity.class ? R.string.about_us : R.string.cg_unsung);
            assertTrue(texts(page.getWindow().getDecorView()).contains(title));
            page.findViewById(R.id.back_button).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void webViewLoadsUrlWithTitle() {
        String url = "https://sample.example/app_privacy_policy.html";
        WebViewActivity page = start(WebViewActivity.class, new Intent(app(), WebViewActivity.class)
                .putExtra("title", "Privacy Policy").putExtra("url", url));
        assertTrue(texts(page.getWindow().getDecorView()).contains("Privacy Policy"));
        assertEquals(url, shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void webViewOfflineShowsErrorAndRetries() {
        NetworkInfo online = offline();
        String url = "https://sample.example/p.html";
        WebViewActivity page = start(WebViewActivity.class, new Intent(app(), WebViewActivity.class)
                .putExtra("title", "Privacy Policy").putExtra("url", url));
        View error = page.findViewById(R.id.no_network);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(null, shadowOf(page.binding.webView).getLastLoadedUrl());
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online);
        page.findViewById(R.id.retry_button).performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(url, shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    private static String date(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    @Test
    public void updateOpensFromList() throws Exception {
        CgUpdatesData update = new Gson().fromJson("{\"id\":\"7\",\"image\":\"\",\"title\":\"Fair\",\"description\":\"Crafts\",\"post_date\":\""
                + LocalDate.now().minusDays(3) + "\"}", CgUpdatesData.class);
        HomeAdapter adapter = new HomeAdapter(app(), new ArrayList<>(List.of(update)), 1);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new LinearLayout(app()), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.card_ripple).performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        BlogDetailsActivity page = start(BlogDetailsActivity.class, next);
        List<String> texts = texts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Fair", "Crafts", "Admin", date(3))));
    }

    @Test
    public void updateOpensFromNotificationId() {
        BlogDetailsActivity page = start(BlogDetailsActivity.class, new Intent(app(), BlogDetailsActivity.class)
                .putExtra("from", "notification").putExtra("id", "2"));
        waitUntil(() -> page.binding.first.getVisibility() == View.VISIBLE);
        List<String> texts = texts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Lake boating resumes", "Admin", date(20))));
        assertEquals(View.GONE, page.binding.fifth.getVisibility());
    }
}
