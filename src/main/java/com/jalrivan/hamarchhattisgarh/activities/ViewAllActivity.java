/*
 * Shows a paged list of places that is either a search result or the places of one category,
 * chosen by the "tag" extra. onCreate checks every required view, including two it does not keep,
 * and builds the binding. setupList then reads the title, "cat_id" and "tag" extras, attaches the
 * adapter and an EndlessScrollListener with code 2, and requests the first page. loadFirstPage and
 * loadPage build the same two kinds of request, one for page "1" with ViewAllCallback mode 0 and
 * the other for the page field with mode 1. onRetry runs loadPage. categoryId, queryType and prefs
 * are shared fields that must be set before either loader runs.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import lists.ActivityLifestyleBinding;

import utils.ApiClient;

import utils.AppUtils;

import app.callbacks.ViewAllClickListener;
import app.callbacks.ViewAllCallback;
import app.callbacks.EndlessScrollListener;

import app.adapters.MediaAdapter;

import api.ApiService;

import retrofit2.Call;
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
import com.jalrivan.hamarchhattisgarh.model.PlaceDataWrapper;

import base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class ViewAllActivity extends BaseActivity implements RetryListener {

    public static final int DEFAULT_ID = 0;
    public MediaAdapter adapter;
    /**
     * Holds the content and inner layouts, the error and toolbar wrappers, the shimmer wrapper and
     * the RecyclerView used by the methods below.
     */
    public ActivityLifestyleBinding binding;
    public boolean isLastPage = false;
    public boolean isLoading = false;
    public ArrayList itemList;
    /**
     * Sent as the page number by loadPage; it is never changed in this class, so it must be
     * advanced before each further request.
     */
    public int page = 1;
    /**
     * Both are assigned only in setupList's online branch and stay null until then.
     */
    public String categoryId;
    public String queryType;
    public SettingsStore prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558450, null, false);
        int missingId = 2131361900;
        // This view and the TextView checked later are only tested for presence and are not stored
        // in the binding.
        if ((LinearLayout) AppUtils.findChildViewById(root, 2131361900) != null) {
            missingId = 2131361991;
            LinearLayout contentLayout = (LinearLayout) AppUtils.findChildViewById(root, 2131361991);
            if (contentLayout != null) {
                missingId = 2131362231;
                RelativeLayout innerLayout = (RelativeLayout) AppUtils.findChildViewById(root, 2131362231);
                if (innerLayout != null) {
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
                                missingId = 2131362437;
                                if ((TextView) AppUtils.findChildViewById(root, 2131362437) != null) {
                                    missingId = 2131362443;
                                    View toolbarView = AppUtils.findChildViewById(root, 2131362443);
                                    if (toolbarView != null) {
                                        SettingsStore toolbarBinding = SettingsStore.bind(toolbarView);
                                        RelativeLayout rootLayout = (RelativeLayout) root;
                                        // Built only after all eight lookups succeeded; the
                                        // trailing 5 is passed to the binding as is.
                                        binding = new ActivityLifestyleBinding(rootLayout, contentLayout, innerLayout, errorBinding, progressBinding, recyclerView, toolbarBinding, 5);
                                        setContentView(rootLayout);
                                        itemList = new ArrayList<>();
                                        // prefs supplies "geo_location" and "selected_locale" to
                                        // every request, so it must exist before setupList.
                                        prefs = new SettingsStore(getApplicationContext(), 1);
                                        // Initialize Views
                                        ((MaterialRippleLayout) binding.toolbarBinding.actionView).setOnClickListener(new ViewAllClickListener(ViewAllActivity.this , 0));
                                        setupList();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here, with missingId naming the view that was absent.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void setupList() {
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            // Hide Error
            ((LinearLayout) binding.errorBinding.contentView).setVisibility(View.GONE);
            // Here contentLayout, not a separate loading layout, is what swaps with the error
            // panel.
            binding.contentLayout.setVisibility(View.VISIBLE);
            ((TextView) binding.toolbarBinding.contentView).setText(getIntent().getStringExtra("title"));
            categoryId = getIntent().getStringExtra("cat_id");
            // The "tag" extra decides between search and category listing, and it is also sent as
            // the query type in both requests.
            queryType = getIntent().getStringExtra("tag");
            adapter = new MediaAdapter(ViewAllActivity.this, itemList);
            LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addOnScrollListener(new EndlessScrollListener(ViewAllActivity.this , manager , 2));
            try {
                // If the "tag" extra is missing, queryType is null and loadFirstPage throws; that
                // exception is logged here and the list stays empty.
                loadFirstPage();
            } catch (Exception e) {
                Log.e("Exception" , e.toString());
            }
        } else {
            ((LinearLayout) binding.errorBinding.contentView).setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            ((Button) binding.errorBinding.actionView).setOnClickListener(new ViewAllClickListener(ViewAllActivity.this , 1));
        }
    }

    // Initial Call for Data
    public final void loadFirstPage() {
        // Show Loading Shimmer
        binding.shimmerLayout.shimmerLayout.startShimmer();
        // The comparison is exact and case-sensitive: only "search" picks the search request, and
        // any other tag goes to getPlaces.
        boolean isSearch = queryType.equals("search");
        // The API key is sent Base64-encoded
        String apiKey = "YOUR_API_KEY";
        // Create Call Object
        Call<PlaceDataWrapper> call;
        // Check if it is search query or not
        if (isSearch) {
            ApiService service = ApiClient.getService();
            String searchKey;
            try {
                byte[] encoded = Base64.encode("YOUR_API_KEY".getBytes(), Base64.DEFAULT);
                // The encoded key produced with Base64.DEFAULT ends in a newline.
                searchKey = new String(encoded, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If encoding fails, the search branch falls back to the unencoded literal,
                // matching the other branch, which simply keeps its initial value.
                searchKey = "YOUR_API_KEY";
            }
            // Search sends the "query" extra in the slot where the category request sends
            // categoryId; the page is fixed at "1".
            call = service.searchPlaces(searchKey, prefs.getString("geo_location")
                    , queryType , getIntent().getStringExtra("query") , "1" ,prefs.getString("selected_locale"));
        }
        // Create Call Object
        else {
            ApiService service = ApiClient.getService();
            try {
                byte[] encoded = Base64.encode("YOUR_API_KEY".getBytes(), Base64.DEFAULT);
                apiKey = new String(encoded, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            call = service.getPlaces(apiKey, prefs.getString("geo_location"), queryType
                    , categoryId, "1",prefs.getString("selected_locale"));
        }
        // Both request types share one ViewAllCallback, and DEFAULT_ID (0) marks the reply as the
        // first page.
        call.enqueue(new ViewAllCallback(ViewAllActivity.this, DEFAULT_ID));
    }


    @Override
    public final void onRetry() {
        try {
            // If setupList never reached its online branch, queryType is still null and loadPage
            // throws; the exception is caught and logged here.
            loadPage();
        }
        catch (Exception e) {
            Log.e("Exception" , e.toString());
        }
    }

    // Repeat For Next Pages
    public final void loadPage() {
        // This repeats loadFirstPage's branching, but it does not start the shimmer and it sends
        // the page field, so page 2 is sent as "2".
        boolean isSearch = queryType.equals("search");
        String apiKey = "YOUR_API_KEY";
        // Create Call Object
        Call call;
        // Check if it is search query or not
        if (isSearch) {
            ApiService service = ApiClient.getService();
            String searchKey;
            try {
                byte[] encoded = Base64.encode("YOUR_API_KEY".getBytes(), Base64.DEFAULT);
                searchKey = new String(encoded, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                searchKey = "YOUR_API_KEY";
            }
            call = service.searchPlaces(searchKey, prefs.getString("geo_location")
                    , queryType , getIntent().getStringExtra("query") ,""+ page ,prefs.getString("selected_locale"));
        }
        // Create Call Object
        else {
            ApiService service = ApiClient.getService();
            try {
                byte[] encoded = Base64.encode("YOUR_API_KEY".getBytes(), Base64.DEFAULT);
                apiKey = new String(encoded, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            call = service.getPlaces(apiKey, prefs.getString("geo_location"), queryType
                    , categoryId, ""+ page,prefs.getString("selected_locale"));
        }
        // Call Web API for Data
        call.enqueue(new ViewAllCallback(ViewAllActivity.this, 1));
    }

    // Lets helper classes run the default back navigation
    public static void goBack(ViewAllActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * super.onBackPressed is reachable only inside this class, so goBack routes through this
     * private wrapper.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
