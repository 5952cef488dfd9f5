/*
 * Shows a paged, vertically scrolling list of videos. onCreate binds the required views and
 * creates videoList, then setupList attaches a MediaAdapter and an EndlessScrollListener to the
 * RecyclerView and requests the first page, or shows the error panel when offline. loadFirstPage
 * always asks for page "1" and uses a VideoGalleryCallback with mode 0. loadNextPage asks for the
 * current page field and uses mode 1, and onRetry repeats that call. The static helpers
 * getErrorMessage and goBack give code holding only an activity reference access to a chosen error
 * text and to the inherited back navigation.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import bindings.ActivityBinding;

import utils.ApiClient;

import utils.AppUtils;

import app.callbacks.VideoGalleryCallback;
import app.callbacks.VideoGalleryClickListener;
import app.callbacks.EndlessScrollListener;

import app.adapters.MediaAdapter;

import api.ApiService;

import settings.SettingsStore;

import interfaces.RetryListener;

import bindings.ProgressBinding;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

public class VideoGalleryActivity extends BaseActivity implements RetryListener {

    public static final int DEFAULT_ID = 0;
    /**
     * Built in setupList around videoList, so it only exists after an online setup.
     */
    public MediaAdapter adapter;
    public ActivityBinding binding;
    /**
     * Created once in onCreate and passed to the adapter in setupList, so the adapter and this
     * field refer to the same list.
     */
    public ArrayList videoList;
    /**
     * loadNextPage sends this value as the page number; nothing in this class changes it, so it
     * has to be advanced before each next-page request.
     */
    public int page = 1;
    public boolean isLoading = false;
    public boolean isLastPage = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558449, null, false);
        // missingId tracks the lookup in progress so the final exception can name the missing
        // view.
        int missingId = 2131361991;
        LinearLayout loadingLayout = (LinearLayout) AppUtils.findChildViewById(root, 2131361991);
        if (loadingLayout != null) {
            missingId = 2131362232;
            View errorView = AppUtils.findChildViewById(root, 2131362232);
            if (errorView != null) {
                SettingsStore errorBinding = SettingsStore.bind(errorView);
                missingId = 2131362266;
                View shimmerView = AppUtils.findChildViewById(root, 2131362266);
                if (shimmerView != null) {
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerView;
                    ProgressBinding progressBinding = new ProgressBinding(shimmerLayout);
                    missingId = 2131362301;
                    RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(root, 2131362301);
                    if (recyclerView != null) {
                        missingId = 2131362443;
                        View toolbarView = AppUtils.findChildViewById(root, 2131362443);
                        if (toolbarView != null) {
                            SettingsStore toolbarBinding = SettingsStore.bind(toolbarView);
                            RelativeLayout rootLayout = (RelativeLayout) root;
                            // Reached only when every required view was found; the extra argument
                            // 10 is passed through to ActivityBinding unchanged.
                            binding = new ActivityBinding(rootLayout, loadingLayout, errorBinding, progressBinding, recyclerView, toolbarBinding, 10);
                            setContentView(rootLayout);
                            // videoList must exist before setupList, which hands it to the
                            // adapter.
                            videoList = new ArrayList<>();
                            // Initialize Views
                            ((TextView) binding.toolbarBinding.contentView).setText(getResources().getText(2131886334));
                            ((MaterialRippleLayout) binding.toolbarBinding.actionView).setOnClickListener(new VideoGalleryClickListener(VideoGalleryActivity.this , 1));
                            setupList();
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void setupList() {
        // The adapter, layout manager and scroll listener are attached only on the online path;
        // offline, the RecyclerView is left without them.
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            // Hide Error Message
            ((LinearLayout) binding.errorBinding.contentView).setVisibility(View.GONE);
            // Show Loading
            binding.loadingLayout.setVisibility(View.VISIBLE);
            adapter = new MediaAdapter(VideoGalleryActivity.this, videoList);
            LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);
            // The scroll listener gets this activity, the same layout manager the RecyclerView
            // uses and code 1.
            binding.recyclerView.addOnScrollListener(new EndlessScrollListener(VideoGalleryActivity.this , manager , 1));
            try {
                // An exception from the first request is logged, not rethrown, so the list stays
                // on screen empty.
                loadFirstPage();
            }
            catch (Exception e) {
                Log.e("Exception" , e.toString());
            }
        } else {
            ((LinearLayout) binding.errorBinding.contentView).setVisibility(View.VISIBLE);
            binding.loadingLayout.setVisibility(View.GONE);
            ((Button) binding.errorBinding.actionView).setOnClickListener(new VideoGalleryClickListener(VideoGalleryActivity.this , 0));
        }

    }

    @Override
    public final void onRetry() {
        // A retry repeats the next-page request with the current page value; it does not restart
        // from page 1.
        try {
            loadNextPage();
        }
        catch (Exception e) {
            Log.e("Exception" , e.toString());
        }
    }

    public final void loadFirstPage() {
        // The shimmer starts here and not in setupList, so it only runs once a request is actually
        // made.
        binding.loadingBinding.shimmerLayout.startShimmer();
        ApiService service = ApiClient.getService();
        // The API key is sent Base64-encoded
        String apiKey = "YOUR_API_KEY";
        try {
            // Base64.DEFAULT ends the encoded key with a newline, which is sent along with the
            // key.
            byte[] encoded = Base64.encode("YOUR_API_KEY".getBytes(), Base64.DEFAULT);
            apiKey = new String(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The page is the literal "1" whatever the page field holds, and DEFAULT_ID (0) marks the
        // reply as a first page for VideoGalleryCallback.
        service.getVideos(apiKey , "videos", "1").enqueue(new VideoGalleryCallback(VideoGalleryActivity.this, DEFAULT_ID));
    }


    public final void loadNextPage() {
        ApiService service = ApiClient.getService();
        String apiKey = "YOUR_API_KEY";
        try {
            byte[] encoded = Base64.encode("YOUR_API_KEY".getBytes(), Base64.DEFAULT);
            apiKey = new String(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The page number is turned into text by concatenation, so page 3 is sent as "3"; mode 1
        // marks the reply as a follow-on page.
        service.getVideos(apiKey,"videos" ,""+ page).enqueue(new VideoGalleryCallback(this, 1));
    }

    /**
     * A network check wins over the exception type: offline gives the offline message, a
     * SocketTimeoutException gives the timeout message, and anything else gives the generic
     * message.
     */
    public static String getErrorMessage(VideoGalleryActivity activity, Throwable th) {
        // Starts from the generic message and replaces it only when one of the two checks below
        // matches.
        String errMsg = activity.getResources().getString(2131886171);
        // The offline check comes first, so a timeout while offline still reports the offline
        // message.
        if (!AppUtils.isNetworkAvailable(activity.getApplicationContext())) {
            errMsg = activity.getResources().getString(2131886169);
        } else if (th instanceof SocketTimeoutException) {
            errMsg = activity.getResources().getString(2131886170);
        }
        return errMsg;
    }

    // Lets helper classes run the default back navigation
    public static void goBack(VideoGalleryActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * super.onBackPressed can only be called from inside this class, so this private wrapper is
     * what the static goBack delegates to.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
