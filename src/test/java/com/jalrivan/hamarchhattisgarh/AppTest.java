package com.jalrivan.hamarchhattisgarh;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Starts the stand-in backend once, and starts screens the way Android would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // A base URL set from outside is used as is. Port 0 lets the system pick a free port.
        if (System.getProperty("api.base_url") == null) {
            int port = BackendServer.start(0).getAddress().getPort();
            System.setProperty("api.base_url", "http://localhost:" + port + "/");
        }
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // Ten-second limit. The looper is idled before each check so that callbacks posted to the
        // main thread run.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The short sleep gives the network threads time to answer between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that the given one asked for last. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        // Each call takes the intent off the queue, so calling again without a new start finds
        // nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return start(type, next);
    }

    /** The class the activity asked to start last (its action for an implicit intent; null if none). */
    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** Points the app at a port where nothing answers, so requests fail; returns the old base URL to restore. */
    public static String breakBackend() throws IOException {
        // The socket closes when the try ends, so the port was free a moment ago and nothing
        // listens on it when requests arrive.
        try (ServerSocket socket = new ServerSocket(0)) {
            return setBaseUrl("http://localhost:" + socket.getLocalPort() + "/");
        }
    }

    private static HttpServer answering;

    /** Points the app at a server that answers every request with this status and body; returns the old base URL to restore. */
    public static String answerAll(int status, String body) throws IOException {
        // Only one answering server runs at a time; the previous one stops at once.
        if (answering != null) answering.stop(0);
        // Bound to loopback on a free port; a backlog of 0 takes the system default.
        answering = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answering.createContext("/", ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count. With an empty body it is 0, which HttpServer
            // treats as chunked, and close() ends the empty body.
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        answering.start();
        return setBaseUrl("http://localhost:" + answering.getAddress().getPort() + "/");
    }

    private static String setBaseUrl(String url) {
        // The old value is returned so callers can restore it in a finally block.
        String old = System.getProperty("api.base_url");
        System.setProperty("api.base_url", url);
        return old;
    }

    /** No store app is installed: every start must resolve, and only this web page has a browser. */
    public static void onlyBrowserFor(String url) {
        // Registered only for a view intent with exactly this URL.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        // With this on, starting an intent that nothing resolves throws ActivityNotFoundException
        // instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** The rows of a list: the stand-in RecyclerView keeps them in one container child (empty before it has one). */
    public static ViewGroup rows(View list) {
        return ((ViewGroup) list).getChildCount() == 0 ? new FrameLayout(list.getContext()) : (ViewGroup) ((ViewGroup) list).getChildAt(0);
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden parent hides its whole subtree. Empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }
}
