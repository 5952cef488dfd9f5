/*
 * Builds a screen that requests the list of districts. onCreate resolves the required child views
 * one by one, stores them in an ActivityBinding, titles the toolbar from a string resource and
 * starts loadDistricts. With a network connection, loadDistricts hides the error panel, starts the
 * shimmer and enqueues a district request handled by a TaskCallbackHandler with code 10. Without
 * one, it shows the error panel and gives its button a TopDestinationsClickListener with code 1.
 * The binding and prefs fields are shared between the two methods and are set before the first
 * load.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import utils.ApiClient;

import utils.AppUtils;

import app.listener.TaskCallbackHandler;

import app.callbacks.TopDestinationsClickListener;

import api.ApiService;

import settings.SettingsStore;

import bindings.ActivityBinding;
import bindings.ProgressBinding;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import base.BaseActivity;

import java.io.UnsupportedEncodingException;

public class TopDestinationsActivity extends BaseActivity {

    public static final int DEFAULT_ID = 0 ;

    public ActivityBinding binding;
    public SettingsStore prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558448, null, false);
        // Each lookup first records its ID here, so a null result can be reported by resource name
        // in the exception after the nested checks.
        int missingId = 2131361991;
        LinearLayout loadingLayout = (LinearLayout) AppUtils.findChildViewById(root, 2131361991);
        if (loadingLayout != null) {
            missingId = 2131362232;
            View errorView = AppUtils.findChildViewById(root, 2131362232);
            if (errorView != null) {
                // The error panel's wrapper has contentView, shown or hidden by loadDistricts, and
                // actionView, which only receives a listener on the offline path.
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
                            // Built only after all five views were found; loadDistricts reads the
                            // loading layout, shimmer and error panel through this object.
                            binding = new ActivityBinding(rootLayout, loadingLayout, errorBinding, progressBinding, recyclerView, toolbarBinding);
                            setContentView(rootLayout);
                            // loadDistricts reads "selected_locale" from prefs, so prefs must be
                            // created before that call.
                            prefs = new SettingsStore(getApplicationContext(), 1);
                            // Initialize Views
                            ((TextView) binding.toolbarBinding.contentView).setText(getResources().getString(2131886114));
                            ((MaterialRippleLayout) binding.toolbarBinding.actionView).setOnClickListener(new TopDestinationsClickListener(TopDestinationsActivity.this , 0));
                            // Any exception raised while starting the request is only logged, and
                            // the activity stays open.
                            try {
                                loadDistricts();
                            } catch (Exception e) {
                                Log.e("Exception" , e.toString());
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Any null lookup leads here; the message names the resource whose ID was recorded last.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void loadDistricts() {
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            // Hide Error Message
            ((LinearLayout) binding.errorBinding.contentView).setVisibility(View.GONE);
            // Show Loading
            binding.loadingLayout.setVisibility(View.VISIBLE);
            // Show Shimmer
            binding.loadingBinding.shimmerLayout.startShimmer();
            // Call Web API for Data
            ApiService service = ApiClient.getService();
            // The API key is sent Base64-encoded
            String apiKey = "YOUR_API_KEY";
            try {
                // With Base64.DEFAULT the encoded text ends in a newline, and that newline is part
                // of the key that is sent.
                byte[] encoded = Base64.encode("YOUR_API_KEY".getBytes(), Base64.DEFAULT);
                apiKey = new String(encoded, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is supported on every Android device, so this path is not expected to
                // leave the raw literal in apiKey.
                e.printStackTrace();
            }
            // Unlike the sub-category request, this call sends no category ID, only the key, the
            // "district" type and the locale; code 10 tells the shared handler which reply it is.
            service.getDistricts(apiKey , "district" , prefs.getString("selected_locale")).
                    enqueue(new TaskCallbackHandler(10 , TopDestinationsActivity.this));
        } else {
            ((LinearLayout) binding.errorBinding.contentView).setVisibility(View.VISIBLE);
            // Hidden so the error panel is the only status shown while offline.
            binding.loadingLayout.setVisibility(View.GONE);
            ((Button) binding.errorBinding.actionView).setOnClickListener(new TopDestinationsClickListener(TopDestinationsActivity.this , 1));
        }
    }
}
