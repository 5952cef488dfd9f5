/*
 * Loads the category list from the API for the stored locale. With a network connection it hides
 * the no-internet view, shows the content with a running shimmer, and queues a request whose reply
 * goes to TaskCallbackHandler of kind 4; without one it shows the no-internet view and gives its
 * button a CategoriesClickListener of kind 1.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import layoutbinding.ActivityLifestyleBinding;

import utils.ApiClient;

import app.listener.TaskCallbackHandler;

import api.ApiService;

import settings.SettingsStore;

import app.callbacks.CategoriesClickListener;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

import base.BaseActivity;

import utils.AppUtils;

import java.io.UnsupportedEncodingException;

public class CategoriesActivity extends BaseActivity {

    public ActivityLifestyleBinding binding;
    public SettingsStore headerBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLifestyleBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Created before loadCategories, which reads the "selected_locale" value from it.
        headerBinding = new SettingsStore(getApplicationContext(), 1);
        ((TextView) binding.toolbar.second).setText(getResources().getString(2131886173));
        ((MaterialRippleLayout) binding.toolbar.first).setOnClickListener(new CategoriesClickListener(CategoriesActivity.this, 0));
        // Exceptions thrown synchronously while starting the load are logged and the screen stays
        // up; failures in the queued request do not reach this catch.
        try {
            loadCategories();
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    public final void loadCategories() {
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            ((LinearLayout) binding.noInternet.second).setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.mainContent.shimmerLayout.startShimmer();
            ApiService apiService = ApiClient.getService();
            String token = "YOUR_API_SECRET";
            try {
                // The token is the Base64 form of the fixed string, with flag 0 adding a trailing
                // line break; if the decode failed, the plain string is sent.
                byte[] encoded = Base64.encode("YOUR_API_SECRET".getBytes(), 0);
                token = new String(encoded, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            apiService.getCategories(token, "category", headerBinding.getString("selected_locale")).enqueue(new TaskCallbackHandler(4, this));
        } else {
            ((LinearLayout) binding.noInternet.second).setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            ((Button) binding.noInternet.first).setOnClickListener(new CategoriesClickListener(CategoriesActivity.this, 1));
        }
    }
}
