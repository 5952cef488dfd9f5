/*
 * Lists the favorites stored in the local database in a RecyclerView. onCreate binds the layout,
 * sets the toolbar title and click listener, then loads the list; onResume reloads only while
 * AppUtils.favoritesChanged is set, and this class does not clear that flag. When the query
 * returns no rows the screen closes itself through onBackPressed.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import app.callbacks.MultiClickListener;

import app.adapters.FavoriteAdapter;

import settings.SettingsStore;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.database.FavoriteList;

import base.BaseActivity;

import utils.AppUtils;

import java.util.List;

public class AllFavoriteActivity extends BaseActivity {

    public SettingsStore binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // id records the view being looked up, so the exception below names whichever required
        // view was missing first.
        int id = 2131362301;
        RecyclerView recyclerFeatures = (RecyclerView) AppUtils.findChildViewById(view, 2131362301);
        if (recyclerFeatures != null) {
            id = 2131362443;
            View toolbarView = AppUtils.findChildViewById(view, 2131362443);
            if (toolbarView != null) {
                SettingsStore toolbar = SettingsStore.bind(toolbarView);
                RelativeLayout layout = (RelativeLayout) view;
                // binding.first holds the RecyclerView and binding.second the toolbar binding,
                // matching the constructor argument order.
                binding = new SettingsStore(layout, recyclerFeatures, toolbar);
                setContentView(layout);
                ((TextView) ((SettingsStore) binding.second).second).setText(getResources().getString(2131886115));
                ((MaterialRippleLayout) ((SettingsStore) binding.second).first).setOnClickListener(new MultiClickListener(1, this));
                loadFavorites();
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppUtils.favoritesChanged) {
            loadFavorites();
        }
    }

    public final void loadFavorites() {
        // The DAO call returns a List directly, so the query runs on the calling thread, here the
        // main thread from onCreate or onResume.
        List<FavoriteList> favorites = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().favoriteDao().getFavoriteData();
        if (favorites.isEmpty()) {
            // This also fires on a reload from onResume, so if the favorites were emptied while
            // away, the screen closes when it comes back.
            onBackPressed();
        } else {
            ((RecyclerView) binding.first).setItemAnimator(new DefaultItemAnimator());
            RecyclerView recyclerFeatures = (RecyclerView) binding.first;
            getApplicationContext();
            recyclerFeatures.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // Each load builds a new layout manager and adapter rather than updating the old
            // adapter; the last argument 0 is passed to FavoriteAdapter as is.
            FavoriteAdapter featuresMorelAdapter = new FavoriteAdapter(
                    AllFavoriteActivity.this,
                    favorites,
                    0
            );
            ((RecyclerView) binding.first).setAdapter(featuresMorelAdapter);
        }
    }
}
