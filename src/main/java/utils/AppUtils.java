package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalrivan.hamarchhattisgarh.R;
import com.jalrivan.hamarchhattisgarh.model.CgUpdatesData;
import com.jalrivan.hamarchhattisgarh.model.GalleryData;
import com.jalrivan.hamarchhattisgarh.model.PlacesData;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Static helpers shared by the screens, and the values one screen hands to the next.
 */
public final class AppUtils {
    /** Images the full-screen viewer pages through; set just before it opens. */
    public static ArrayList<GalleryData> galleryItems;
    /** The place a list row opened; the details screen shows it without a new request. */
    public static PlacesData selectedPlace;
    /** The CG update a card opened; the blog details screen shows it. */
    public static CgUpdatesData selectedUpdate;
    /** Raised when a favourite was added or removed, so the favourite lists reload on resume. */
    public static boolean favoritesChanged;

    /**
     * The lookbehind starts the match right after a marker, and the match runs to the first '#',
     * '&', '?' or newline, so "youtu.be/abc?t=5" gives "abc".
     */
    private static final Pattern YOUTUBE_ID =
            Pattern.compile("(?<=watch\\?v=|/videos/|embed/|youtu\\.be/|/v/|/e/|shorts/)[^#&?\\n]*");

    /** The first view with this id below the root's direct children, or null (as ViewBindings does). */
    public static View findChildViewById(View root, int id) {
        // A plain view has no children to search, and the root itself is never checked.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself; the first child in layout order wins.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True only when every given permission is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        // With no permissions given, the loop is skipped and the result is true.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The in-app update manager (it answers whether a newer version is available). */
    public static AppUpdateManager getAppUpdateManager(Context context) {
        // A new manager on every call; nothing is cached.
        return new AppUpdateManager(context);
    }

    /** The video id of a YouTube link, or "" when the link has none. */
    public static String extractYoutubeId(String url) {
        Matcher matcher = YOUTUBE_ID.matcher(url);
        // Only the first match counts.
        return matcher.find() ? matcher.group() : "";
    }

    /** Plays a YouTube video by id in the YouTube app, or in the browser when the app is missing. */
    public static void openLink(Context context, String videoId) {
        // NEW_TASK lets a context that is not an activity start the viewer.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }

    /** Toasts why a request failed: offline, timed out, or any other error. */
    public static void handleError(Throwable error, Context context) {
        // Being offline wins over a timeout, so a timeout while offline shows the connection
        // message.
        int message = R.string.oops_something_went_wrong;
        if (!isNetworkAvailable(context)) {
            message = R.string.could_not_connect_to_internet;
        } else if (error instanceof SocketTimeoutException) {
            message = R.string.timeout_please_try_again;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
