/*
 * Runs the search screen: onCreate binds the required views, sets up two vertical lists, starts
 * loading categories and attaches SearchCallback listeners for query text (mode 0) and search view
 * events (mode 1). Categories are requested by loadCategories, and the response goes to
 * SearchCallback mode 3. The options menu links the search item to the search view and opens it at
 * once, and speech results returned under request code 735 are submitted as a query.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import layouts.ActivityLifestyleBinding;

import utils.ApiClient;
import utils.AppUtils;

import api.ApiService;

import settings.SettingsStore;

import bindings.ProgressBinding;

import app.adapters.NotificationAdapter;

import app.callbacks.MultiClickListener;
import app.callbacks.SearchCallback;

import androidx.recyclerview.widget.DefaultItemAnimator;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.ferfalk.simplesearchview.utils.DimensUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jalrivan.hamarchhattisgarh.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    public ActivityLifestyleBinding binding;
    public SettingsStore helper;
    public NotificationAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558445, null, false);
        int id = 2131361885;
        // Each required view is looked up in turn; the first missing one ends the lookup
        lookup:
        {
            // The app bar is only checked for presence and is not kept in the binding.
            if ((AppBarLayout) AppUtils.findChildViewById(root, id) == null) break lookup;
            id = 2131362266;
            View progressView = AppUtils.findChildViewById(root, id);
            if (progressView == null) break lookup;
            // The progress view must be a ShimmerFrameLayout; it is wrapped so loadCategories can
            // start its shimmer.
            ProgressBinding progress = new ProgressBinding((ShimmerFrameLayout) progressView);
            id = 2131362300;
            RecyclerView categoryList = (RecyclerView) AppUtils.findChildViewById(root, id);
            if (categoryList == null) break lookup;
            id = 2131362302;
            RecyclerView resultList = (RecyclerView) AppUtils.findChildViewById(root, id);
            if (resultList == null) break lookup;
            id = 2131362328;
            TextView messageView = (TextView) AppUtils.findChildViewById(root, id);
            if (messageView == null) break lookup;
            id = 2131362329;
            SimpleSearchView searchView = (SimpleSearchView) AppUtils.findChildViewById(root, id);
            if (searchView == null) break lookup;
            id = 2131362441;
            Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(root, id);
            if (toolbar == null) break lookup;
            id = 2131362442;
            // Like the app bar, this frame is only checked for presence.
            if ((FrameLayout) AppUtils.findChildViewById(root, id) == null) break lookup;

            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new ActivityLifestyleBinding(rootLayout, progress, categoryList, resultList, messageView,
                    searchView, toolbar, 4);
            // The binding is created before setContentView, so every later step can reach the
            // views through it.
            setContentView(rootLayout);

            helper = new SettingsStore(getApplicationContext(), 1);
            setSupportActionBar(binding.toolbar);
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
            binding.toolbar.setNavigationOnClickListener(new MultiClickListener(10, this));

            // Both lists use vertical linear layouts; only the category list gets the default item
            // animator.
            binding.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.suggestionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // A failure while starting the category request is logged, so the screen still opens.
            try {
                loadCategories();
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }

            binding.searchView.setOnQueryTextListener(new SearchCallback(this, 0));
            binding.searchView.setOnSearchViewListener(new SearchCallback(this, 1));
            return;
        }
        // Reached only through a break; the message names the first view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        binding.searchView.setMenuItem(item);
        // Moves the reveal centre point 40 dp to the left, converted to pixels; at a density of
        // 2.0 that is 80 px.
        binding.searchView.getRevealAnimationCenter().x -= DimensUtils.convertDpToPx(40, this);
        // Opens the search view as soon as the menu is built, so the user can type right away.
        binding.searchView.showSearch(true);
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        SimpleSearchView searchView = binding.searchView;
        // Only a successful result under request code 735 is handled here; any other result goes
        // to the superclass.
        if (requestCode == 735 && resultCode == RESULT_OK) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first recognised phrase is used, and setQuery with true also submits it; an
            // empty list or empty phrase is ignored.
            if (matches != null && !matches.isEmpty()) {
                String searchWrd = matches.get(0);
                if (!TextUtils.isEmpty(searchWrd)) {
                    searchView.setQuery(searchWrd, true);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void loadCategories() {
        // The shimmer starts before the request; this method does not stop it.
        binding.shimmerLayout.shimmerLayout.startShimmer();
        ApiService apiService = ApiClient.getService();
        // The API key is sent Base64-encoded
        String encodedKey = "YOUR_API_KEY";
        try {
            byte[] data = encodedKey.getBytes();
            encodedKey = new String(Base64.encode(data, Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Requests the "category" list in the stored locale, and the response goes to
        // SearchCallback mode 3.
        String method = "category";
        apiService.getCategories(encodedKey, method, helper.getString("selected_locale"))
                .enqueue(new SearchCallback(this, 3));
    }
}
