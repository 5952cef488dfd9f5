package com.jalrivan.hamarchhattisgarh.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.adapters.MediaAdapter;
import app.callbacks.GalleryLoadCallback;
import app.callbacks.GalleryScrollListener;
import app.callbacks.MultiClickListener;
import base.BaseActivity;
import interfaces.RetryListener;
import utils.ApiClient;
import utils.AppUtils;

import com.jalrivan.hamarchhattisgarh.R;

import java.net.SocketTimeoutException;

/**
 * Photo grid loaded page by page; page, loading and lastPage drive GalleryScrollListener, and
 * GalleryLoadCallback fills the adapter.
 */
public class GalleryActivity extends BaseActivity implements RetryListener {

    public MediaAdapter adapter;
    public Binding binding;
    /** Pages are 1-based. */
    public int page = 1;
    public boolean loading = false;
    public boolean lastPage = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Must follow setContentView, or every lookup returns null.
        binding = new Binding(this);
        findViewById(R.id.gallery_back).setOnClickListener(new MultiClickListener(5, this));
        adapter = new MediaAdapter(this);
        // Three columns; the scroll listener gets the same manager to find the last visible cell.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new GalleryScrollListener(this, manager));
        // Shimmer runs until the first page's callback (kind 0) replaces it.
        binding.loadingLayout.shimmer.startShimmer();
        // The first page is requested as "1" directly, not from page; later pages use kind 1 and
        // append.
        ApiClient.getService().getPhotos(apiKey(), "photos", "1").enqueue(new GalleryLoadCallback(this, 0));
    }

    /** Requests the page held in page; the callback appends it. */
    public final void loadNextPage() {
        // "" + page gives the decimal text, e.g. 3 becomes "3".
        ApiClient.getService().getPhotos(apiKey(), "photos", "" + page).enqueue(new GalleryLoadCallback(this, 1));
    }

    /** Footer retry: asks again for the page that failed. */
    @Override
    public final void onRetry() {
        loadNextPage();
    }

    /** The API expects the Base64-encoded key (with its trailing newline). */
    private static String apiKey() {
        return new String(Base64.encode("YOUR_API_KEY".getBytes(), Base64.DEFAULT));
    }

    /** Offline, timeout or generic message for a failed load. */
    public static String getErrorMessage(GalleryActivity activity, Throwable th) {
        // Checked first, so a timeout while offline reports the connection, not the timeout.
        if (!AppUtils.isNetworkAvailable(activity.getApplicationContext())) {
            return activity.getResources().getString(R.string.could_not_connect_to_internet);
        }
        return activity.getResources().getString(th instanceof SocketTimeoutException
                ? R.string.timeout_please_try_again : R.string.oops_something_went_wrong);
    }

    /** Lets the back listener run the default back navigation. */
    public static void callSuperOnBackPressed(GalleryActivity activity) {
        // super.onBackPressed can only be called from inside the subclass, so the listener in
        // another class goes through this bridge.
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /** Views of activity_gallery. */
    public static final class Binding {
        public final RecyclerView recyclerView;
        public final Loading loadingLayout;

        Binding(Activity activity) {
            recyclerView = activity.findViewById(R.id.gallery_list);
            // gallery_shimmer must be a ShimmerFrameLayout, or the cast in Loading throws
            // ClassCastException.
            loadingLayout = new Loading(activity.findViewById(R.id.gallery_shimmer));
        }
    }

    /** The shimmer placeholder shown until the first page arrives. */
    public static final class Loading {
        public final ShimmerFrameLayout shimmer;

        Loading(View shimmer) {
            this.shimmer = (ShimmerFrameLayout) shimmer;
        }
    }
}
