/*
 * Shows a list of lifestyle entries for the id passed in the launching intent. onCreate builds the
 * view binding by hand, sets the toolbar title from the intent's "title" extra and creates prefs.
 * Only then does it call loadLifeStyleList, which reads both binding and prefs. With a network,
 * that method hides the no-internet panel, shows the progress bar and enqueues a request whose
 * result goes to a TaskCallbackHandler built with this activity. Without one, it shows the panel,
 * hides the list and gives the panel's button a LifeStyleListClickListener.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import utils.ApiClient;
import utils.AppUtils;

import app.listener.TaskCallbackHandler;

import app.callbacks.LifeStyleListClickListener;

import api.ApiService;

import settings.SettingsStore;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;

import lifestylelist.ActivityLifeStyleListBinding;

public class LifeStyleListActivity extends AppCompatActivity {

    /**
     * Assigned only in onCreate, after every required view was found; loadLifeStyleList
     * dereferences it, so it must not run before onCreate has set it.
     */
    public ActivityLifeStyleListBinding binding;
    public SettingsStore prefs;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Toggles visibility so that either the progress bar or the no-internet panel is shown; the
     * list is hidden in the offline branch but is not made visible in the online branch.
     */
    public final void loadLifeStyleList(){
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            SettingsStore settingsStore = binding.noInternetLayout;

            ((LinearLayout) settingsStore.mainView).setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);

            // The service expects the key Base64-encoded.
            String nameBase64 = "API_KEY_PLACEHOLDER";
            try {
                // Base64 output is plain ASCII, so decoding it as UTF-8 gives the same characters;
                // if the charset lookup failed, the catch would leave nameBase64 holding the
                // unencoded text.
                byte[] nameBytes = Base64.encode(nameBase64.getBytes(), Base64.DEFAULT);
                nameBase64 = new String(nameBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            ApiService  apiService = ApiClient.getService();
            // Sends the encoded key, the fixed action "lifestyle_data", the intent's "id" extra
            // (null if absent) and the stored locale; enqueue returns at once and the result is
            // delivered to the handler, which gets 6 as its first argument.
            apiService.getLifestyleData(nameBase64, "lifestyle_data", getIntent().getStringExtra("id"), prefs.getString("selected_locale"))
                    .enqueue(new TaskCallbackHandler(6, this));
        } else {
            binding.progressBar.setVisibility(View.GONE);
            ((LinearLayout) binding.noInternetLayout.mainView).setVisibility(View.VISIBLE);
            binding.itemList.setVisibility(View.GONE);
            ((Button) binding.noInternetLayout.actionView).setOnClickListener(new LifeStyleListClickListener(this,1));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558440, null, false);
        // missingId is advanced before each lookup, so when a lookup returns null the exception at
        // the end names that view; for example, a missing progress bar leaves it at 2131362292.
        int missingId = 2131362232;
        View noInternetView = AppUtils.findChildViewById(rootView, 2131362232);
        if (noInternetView != null) {
            SettingsStore noInternetLayout = SettingsStore.bind(noInternetView);
            missingId = 2131362292;
            ProgressBar progressBar = (ProgressBar) AppUtils.findChildViewById(rootView, 2131362292);
            if (progressBar != null) {
                missingId = 2131362301;
                RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(rootView, 2131362301);
                if (recyclerView != null) {
                    missingId = 2131362443;
                    View toolbarView = AppUtils.findChildViewById(rootView, 2131362443);
                    if (toolbarView != null) {
                        SettingsStore toolbar = SettingsStore.bind(toolbarView);
                        RelativeLayout root = (RelativeLayout) rootView;
                        binding = new ActivityLifeStyleListBinding(root, noInternetLayout, progressBar, recyclerView, toolbar);
                        setContentView(root);

                        // Must be set before the load below, which reads "selected_locale" from
                        // it.
                        prefs = new SettingsStore(getApplicationContext(), 1);

                        ((TextView) binding.toolbar.mainView).setText(getIntent().getStringExtra("title"));
                        ((MaterialRippleLayout) binding.toolbar.actionView).setOnClickListener(new LifeStyleListClickListener(this, DEFAULT_INDEX));
                        // Any exception from the first load is logged under the tag "Exception"
                        // rather than ending onCreate.
                        try { loadLifeStyleList(); } catch (Exception ex) { Log.e("Exception", ex.toString() ); }
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the
        // recorded id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

}
