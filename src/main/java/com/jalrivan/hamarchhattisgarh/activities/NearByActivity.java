/*
 * Shows a paged list of nearby items fetched from the API. onCreate looks up the required child
 * views, wraps them in ActivityNearbyBinding, creates the empty item list and the SettingsStore
 * that supplies the stored location and locale, and then calls updateUi. With a network, updateUi
 * attaches a MediaAdapter over nearbyItems and an EndlessScrollListener, then requests the first
 * page. Without one, it shows the empty-state layout with a click listener instead. Responses go
 * to NearByResponseCallback, with mode 0 for the first load and 1 for the page in pageNumber,
 * which onRetry requests.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import bindings.ActivityNearbyBinding;

import utils.ApiClient;
import utils.AppUtils;

import app.callbacks.EndlessScrollListener;
import app.callbacks.NearByClickListener;
import listeners.NearByResponseCallback;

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

import base.BaseActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalrivan.hamarchhattisgarh.R;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

public class NearByActivity extends BaseActivity implements RetryListener {

    public static final int START_PAGE = 0;
    /**
     * Created anew by each online updateUi call, over nearbyItems.
     */
    public MediaAdapter adapter;
    /**
     * requestNearbyPage sends this value as a decimal string, while the first-load request always
     * sends "1".
     */
    public int pageNumber = 1;
    /**
     * Created empty in onCreate just before updateUi, which hands it to the adapter; it is null
     * until then.
     */
    public ArrayList nearbyItems;
    public boolean isLoading = false;
    public boolean isLastPage = false;
    /**
     * Both request methods read "geo_location" and "selected_locale" from it, so neither may run
     * before onCreate has created it.
     */
    public SettingsStore headerBinding;
    public ActivityNearbyBinding binding;


    /**
     * Starts the shimmer placeholder, then asks for page "1" with the encoded key, stored location
     * and locale, tagging the callback with mode 0; the shimmer is not stopped here.
     */
    public final void requestNearbyData(){
        binding.shimmer.shimmerLayout.startShimmer();
        // the API expects the key Base64-encoded
        String value = "YOUR_API_SECRET";
        try {
            // Base64 output is ASCII, so reading those bytes as UTF-8 gives the encoded text; if
            // the charset were rejected, the catch leaves value unencoded and it is sent as is.
            value = new String(Base64.encode(value.getBytes(), Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApiService service = ApiClient.getService();
        service.getNearby(value, headerBinding.getString("geo_location"),"nearby", "1",headerBinding.getString("selected_locale")).enqueue(new NearByResponseCallback(this,0));
    }
    /**
     * The same request as requestNearbyData, but for the page in pageNumber, with callback mode 1
     * and no shimmer start. Example: with pageNumber 3, the page argument is "3".
     */
    public final void requestNearbyPage() {
        String value = "YOUR_API_SECRET";
        try {
            value = new String(Base64.encode(value.getBytes(), Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApiService service = ApiClient.getService();
        service.getNearby(value, headerBinding.getString("geo_location"),"nearby",""+pageNumber,headerBinding.getString("selected_locale")).enqueue(new NearByResponseCallback(this,1));
    }


    /**
     * Checks connectivity once and shows exactly one of the content and empty-state layouts.
     * addOnScrollListener adds to earlier listeners rather than replacing them, so each online
     * call attaches one more EndlessScrollListener.
     */
    public final void updateUi() {
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            LinearLayout emptyStateLayout = (LinearLayout) binding.emptyState.primary;
            emptyStateLayout .setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            adapter = new MediaAdapter(this, nearbyItems);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addOnScrollListener(new EndlessScrollListener(this,linearLayoutManager,0));

            // Anything thrown while building or enqueuing the request is logged, so it cannot
            // abort onCreate.
            try {
                requestNearbyData();
            }
            catch (Exception exception){
                Log.e("Exception",exception.toString());
            }
        } else {
            LinearLayout emptyStateLayout = (LinearLayout) binding.emptyState.primary;
            emptyStateLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            ((Button) binding.emptyState.secondary).setOnClickListener(new NearByClickListener(this,0));
        }
    }
    /**
     * Static entry to the default back handling; it goes through callSuperOnBackPressed because
     * super.onBackPressed can only be invoked from inside this class.
     */
    public static void goBack(NearByActivity activity) {
        activity.callSuperOnBackPressed();
    }
    /**
     * Checks for a missing network before the exception type, so a timeout while offline still
     * reports the connection message. Any other error gets the generic text. Example: online with
     * a SocketTimeoutException gives the timeout string.
     */
    public static String getErrorMessage(NearByActivity activity, Throwable e) {
        String message = activity.getResources().getString(R.string.oops_something_went_wrong);

        if (!AppUtils.isNetworkAvailable(activity.getApplicationContext())) {
            message = activity.getResources().getString(R.string.could_not_connect_to_internet);
        } else if (e instanceof SocketTimeoutException) {
            message = activity.getResources().getString(R.string.timeout_please_try_again);
        }
        return message;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each required view is looked up in turn, with missingId set before each lookup so the
        // exception names the first one not found; the method returns normally only when all five
        // are present.
        View root = getLayoutInflater().inflate(2131558442, null, false);
        int missingId = 2131361991;
        LinearLayout contentLayout = (LinearLayout) AppUtils.findChildViewById(root, 2131361991);
        if (contentLayout != null) {
            missingId = 2131362232;
            View emptyStateView = AppUtils.findChildViewById(root, 2131362232);
            if (emptyStateView != null) {
                SettingsStore emptyState = SettingsStore.bind(emptyStateView);
                missingId = 2131362266;
                View shimmerView = AppUtils.findChildViewById(root, 2131362266);
                if (shimmerView != null) {
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerView;
                    ProgressBinding shimmer = new ProgressBinding(shimmerLayout);
                    missingId = 2131362301;
                    RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(root, 2131362301);
                    if (recyclerView != null) {
                        missingId = 2131362443;
                        View headerView = AppUtils.findChildViewById(root, 2131362443);
                        if (headerView != null) {
                            SettingsStore header = SettingsStore.bind(headerView);
                            RelativeLayout rootLayout = (RelativeLayout) root;
                            // 9 identifies this layout to the shared binding holder
                            binding = new ActivityNearbyBinding(rootLayout, contentLayout, emptyState, shimmer, recyclerView, header, 9);
                            setContentView(rootLayout);
                            // Must exist before updateUi, which passes it to the adapter.
                            nearbyItems = new ArrayList();
                            // Must exist before updateUi, whose request reads location and locale
                            // from it.
                            headerBinding = new SettingsStore(getApplicationContext(), 1);
                            ((TextView) binding.header.primary).setText(getResources().getText(R.string.nearby));
                            ((MaterialRippleLayout) binding.header.secondary).setOnClickListener(new NearByClickListener(this,1));
                            updateUi();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
    @Override
    public final void onRetry(){
        try {
            requestNearbyPage();
        }
        catch (Exception exception){
            Log.e("Exception",exception.toString());
        }
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
