/*
 * Lists stored notifications from the local database and lets items be selected while an action
 * mode is active. onCreate loads all notifications, adds each one's id to selectedIds, and shows
 * either the RecyclerView with a NotificationAdapter or the empty layout. It also attaches a
 * RecyclerTouchListener that forwards touches to a TaskCallbackHandler. toggleSelection flips one
 * item in selectedItems and selectedIds, sets the action mode title to the count, and pushes the
 * lists back into the adapter; it does nothing while actionMode is null.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import helpers.DialogHelper;

import app.listener.TaskCallbackHandler;

import app.callbacks.NotificationActionModeCallback;

import app.adapters.NotificationAdapter;

import settings.SettingsStore;

import selection.ItemSelectionHost;
import selection.RecyclerTouchListener;

import utils.AppUtils;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.database.NotificationList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NotificationActivity extends AppCompatActivity implements ItemSelectionHost {
    /**
     * The code below treats primary as the RecyclerView and secondary as the empty-state
     * LinearLayout.
     */
    public SettingsStore binding;
    public boolean isMultiSelect = false;
    public ActionMode actionMode;
    /**
     * The same list object the adapter is built with and receives again after each toggle.
     */
    public ArrayList<NotificationList> selectedItems = new ArrayList<>();
    public List<NotificationList> notifications = new ArrayList<>();
    public NotificationAdapter notificationAdapter;
    /**
     * Holds n_id values as strings; onCreate fills it with every loaded id while selectedItems
     * stays empty, so the two lists can differ.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    public DialogHelper actionModeCallback;
    /**
     * Created with the activity at construction, before onCreate runs.
     */
    public final NotificationActionModeCallback itemListener = new NotificationActionModeCallback(this);

    /**
     * Removes the item at position only when it is in both lists, and otherwise adds it to both.
     * Example: right after onCreate, item 2 is absent from selectedItems though its id is already
     * in selectedIds, so the first toggle adds it and its id appears twice. A second toggle
     * removes the item and only the first copy of the id, since List.remove drops one match.
     * position must be a valid index into notifications.
     */
    public final void toggleSelection(int position) {
        if (actionMode != null) {
            if (selectedItems.contains(notifications.get(position)) && selectedIds.contains(String.valueOf(notifications.get(position).getN_id()))) {
                selectedItems.remove(notifications.get(position));
                selectedIds.remove(String.valueOf(notifications.get(position).getN_id()));
            } else {
                selectedItems.add(notifications.get(position));
                selectedIds.add(String.valueOf(notifications.get(position).getN_id()));
            }
            // Example: three selected items give the title "3"; none gives an empty title.
            if (!selectedItems.isEmpty())
                actionMode.setTitle(selectedItems.size() + "");
            else
                actionMode.setTitle("");

            notificationAdapter.items = selectedItems;
            notificationAdapter.source = notifications;
            // Redraws every row rather than only the toggled one.
            notificationAdapter.notifyDataSetChanged();


        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // missingId is set before each lookup so the exception names the view that was not found.
        View root = getLayoutInflater().inflate(2131558443, null, false);
        int missingId = 2131362233;
        LinearLayout emptyLayout = (LinearLayout) AppUtils.findChildViewById(root, 2131362233);
        if (emptyLayout != null) {
            missingId = 2131362301;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(root, 2131362301);
            if (recyclerView != null) {
                LinearLayout rootLayout = (LinearLayout) root;
                binding = new SettingsStore(rootLayout, emptyLayout, recyclerView);
                setContentView(rootLayout);

                // Throws at once if the theme provides no action bar.
                Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

                // A synchronous DAO read on the main thread; its result replaces the empty list
                // the field started with.
                notifications = DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .notificationDao()
                        .getNotificationData();
                for (NotificationList notificationList : notifications
                ) {
                    selectedIds.add(String.valueOf(notificationList.getN_id()));
                }
                // With no notifications no adapter is created, so notificationAdapter stays null.
                if (notifications.isEmpty()) {
                    ((RecyclerView) binding.primary).setVisibility(View.GONE);
                    ((LinearLayout) binding.secondary).setVisibility(View.VISIBLE);
                } else {
                    notificationAdapter = new NotificationAdapter(this, notifications, selectedItems);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                    ((RecyclerView) binding.primary).setLayoutManager(linearLayoutManager);
                    ((RecyclerView) binding.primary).setItemAnimator(new DefaultItemAnimator());
                    ((RecyclerView) binding.primary).setAdapter(notificationAdapter);
                    ((RecyclerView) binding.primary).setVisibility(View.VISIBLE);
                    ((LinearLayout) binding.secondary).setVisibility(View.GONE);
                }
                actionModeCallback = new DialogHelper(this);

                ((RecyclerView) binding.primary).addOnItemTouchListener(new RecyclerTouchListener(this, (RecyclerView) binding.primary, new TaskCallbackHandler(8, this)));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Only the home/up item is handled, by running the normal back behaviour; returning false for
     * others lets the framework look for another handler.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }
}
