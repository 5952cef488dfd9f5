/*
 * Builds a screen listing the sub-categories of one category. onCreate inflates the layout, looks
 * up each required child view in a fixed order, wraps them in an ActivityBinding, titles the
 * toolbar from the "title" extra and then calls loadSubCategories. When online, that method shows
 * the loading shimmer and enqueues an asynchronous request whose reply goes to a
 * TaskCallbackHandler built with code 9. When offline, it shows the error panel and gives its
 * button a SubCategoryClickListener built with code 1. binding and prefs are set in onCreate and
 * read by loadSubCategories, so both must exist before it runs.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import utils.ApiClient;

import utils.AppUtils;

import app.listener.TaskCallbackHandler;

import app.callbacks.SubCategoryClickListener;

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

public class SubCategoryActivity extends BaseActivity {

    public static final int DEFAULT_ID = 0 ;

    public ActivityBinding binding;
    public SettingsStore prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558447, null, false);
        // missingId is moved forward before each lookup, so when one returns null the exception at
        // the end names exactly the view that was absent.
        int missingId = 2131361991;
        LinearLayout loadingLayout = (LinearLayout) AppUtils.findChildViewById(root, 2131361991);
        if (loadingLayout != null) {
            missingId = 2131362232;
            View errorView = AppUtils.findChildViewById(root, 2131362232);
            if (errorView != null) {
                // The error panel's wrapper exposes contentView, whose visibility
                // loadSubCategories toggles, and actionView, which gets the offline click
                // listener.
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
                            // Reached only when all five lookups succeeded; root is cast to
                            // RelativeLayout only here, after the checks.
                            binding = new ActivityBinding(rootLayout, loadingLayout, errorBinding, progressBinding, recyclerView, toolbarBinding);
                            setContentView(rootLayout);
                            // prefs has to be built before loadSubCategories, which reads
                            // "selected_locale" from it.
                            prefs = new SettingsStore(getApplicationContext(), 1);
                            // Initialize Views
                            ((TextView) binding.toolbarBinding.contentView).setText(getIntent().getStringExtra("title"));
                            ((MaterialRippleLayout) binding.toolbarBinding.actionView).setOnClickListener(new SubCategoryClickListener(SubCategoryActivity.this , 0));
                            // Any exception from starting the load is logged and swallowed, so
                            // onCreate still finishes with the content view set.
                            try {
                                loadSubCategories();
                            } catch (Exception e) {
                                Log.e("Exception" , e.toString());
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Every failed branch falls through to here; getResourceName turns the last recorded ID
        // into a readable name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void loadSubCategories() {
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            // Hide Error Message
            ((LinearLayout) binding.errorBinding.contentView).setVisibility(View.GONE);
            // Show Loading

            binding.loadingLayout.setVisibility(View.VISIBLE);
            //Show SubCategory Progress Shimmer
            binding.loadingBinding.shimmerLayout.startShimmer();
            // Call Web API for Data
            ApiService service = ApiClient.getService();
            // The API key is sent Base64-encoded
            String apiKey = "YOUR_API_KEY";
            try {
                // Base64.DEFAULT wraps long output and ends it with a newline, so the key that is
                // sent carries that trailing newline.
                byte[] encoded = Base64.encode("YOUR_API_KEY".getBytes(), Base64.DEFAULT);
                apiKey = new String(encoded, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Android device must support, so in practice apiKey is
                // not left as the unencoded literal.
                e.printStackTrace();
            }
            // Sends the key, the "sub_category" type, the "cat_id" extra and the saved locale;
            // enqueue returns at once and the code-9 handler receives the reply later.
            service.getSubCategories(apiKey , "sub_category" ,
                    getIntent().getStringExtra("cat_id") , prefs.getString("selected_locale")).
                    enqueue(new TaskCallbackHandler(9 , SubCategoryActivity.this));
        } else {
            ((LinearLayout) binding.errorBinding.contentView).setVisibility(View.VISIBLE);
            // Hiding the loading area leaves only the error panel visible while offline.
            binding.loadingLayout.setVisibility(View.GONE);
            ((Button) binding.errorBinding.actionView).setOnClickListener(new SubCategoryClickListener(SubCategoryActivity.this , 1));
        }
    }
}
