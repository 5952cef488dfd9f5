/*
 * Shows the lifestyle section screen and requests its content for the stored locale. onCreate
 * inflates the generated binding, sets the toolbar title from a string resource and creates prefs,
 * then calls loadLifestyle, which depends on both. With a network, it hides the no-internet panel,
 * shows the content with a running shimmer and enqueues the request to a TaskCallbackHandler built
 * with this activity. Without one, it shows the panel, hides the content and gives the panel
 * button a LifestyleClickListener.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import layoutbinding.ActivityLifestyleBinding;

import utils.ApiClient;
import utils.AppUtils;

import app.listener.TaskCallbackHandler;

import app.callbacks.LifestyleClickListener;

import api.ApiService;

import settings.SettingsStore;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.jalrivan.hamarchhattisgarh.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;

public class LifestyleActivity extends AppCompatActivity {

    public ActivityLifestyleBinding binding;
    public SettingsStore prefs;
    public static final int DEFAULT_INDEX = 0;

    public final void loadLifestyle(){
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            SettingsStore settingsStore = binding.noInternet;

            ((LinearLayout) settingsStore.mainView).setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            // The shimmer is started here and is not stopped anywhere in this class.
            binding.mainContent.shimmerLayout.startShimmer();

            // The service expects the key Base64-encoded.
            String nameBase64 = "API_KEY_PLACEHOLDER";
            try {
                byte[] nameBytes = Base64.encode(nameBase64.getBytes(), Base64.DEFAULT);
                nameBase64 = new String(nameBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            ApiService  apiService = ApiClient.getService();
            // Unlike the list screen, this request sends no id, only the encoded key, the action
            // "lifestyle" and the stored locale; the handler gets 7 as its first argument.
            apiService.getLifestyle(nameBase64,"lifestyle", prefs.getString("selected_locale"))
                    .enqueue(new TaskCallbackHandler(7, this));
        } else {
            ((LinearLayout) binding.noInternet.mainView).setVisibility(View.VISIBLE);
            // The offline branch changes only the visibility of the panel and the content; it does
            // not touch the shimmer.
            binding.contentLayout.setVisibility(View.GONE);
            ((Button) binding.noInternet.actionView).setOnClickListener(new LifestyleClickListener(this,1));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLifestyleBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        prefs = new SettingsStore(getApplicationContext(), 1);
        ((TextView) binding.toolbar.mainView).setText(getResources().getString(R.string.nav_lifestyle));
        ((MaterialRippleLayout) binding.toolbar.actionView).setOnClickListener(new LifestyleClickListener(this, DEFAULT_INDEX));
        // Exceptions from this first load are logged rather than ending onCreate; prefs is created
        // above because loadLifestyle reads the locale from it.
        try { loadLifestyle(); } catch (Exception ex) { Log.e("Exception", ex.toString() ); }
    }
}
