/*
 * Builds the main screen by finding its views and giving every menu, tab and contact button a
 * HomeMenuClickListener whose kind is the button's index in MENU_IDS. Both tab fragments are
 * stacked in one container, with the second hidden. It then registers the back callback, requests
 * the push token, subscribes to a topic and checks for an app update, each answered by a
 * HomeCallback. setAppLocale saves a language code and switches the resources to it.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.messaging.FirebaseMessaging;

import app.callbacks.BackPressCallback;
import app.callbacks.HomeCallback;
import app.callbacks.HomeMenuClickListener;
import app.home.DateFilterDialog;
import app.home.HomeFragment;
import base.BaseActivity;
import settings.SettingsStore;
import com.google.android.gms.tasks.TaskExecutors;
import utils.AppUtils;

import com.jalrivan.hamarchhattisgarh.R;

import java.util.Locale;

/**
 * Main screen: a drawer, two tabs (home sections and the CG updates list) and the contact
 * dialog. Every button goes through HomeMenuClickListener; back through BackPressCallback.
 */
public class HomeActivity extends BaseActivity {

    /** View ids by HomeMenuClickListener kind; 8 and 9 sit in the contact dialog. */
    private static final int[] MENU_IDS = {R.id.nav_about, R.id.home_language_button, R.id.home_notification_button,
            R.id.nav_feedback, R.id.nav_share, R.id.nav_rate, R.id.nav_privacy, R.id.nav_terms, 0, 0,
            R.id.home_tab, R.id.second_tab, R.id.home_menu_button, R.id.nav_contact, R.id.nav_facebook,
            R.id.nav_instagram, R.id.nav_cg_unsung};

    /**
     * Set right after setContentView, before any listener is attached.
     */
    public Binding binding;
    /**
     * Built with kind 1; setAppLocale writes selected_locale into it.
     */
    public SettingsStore preferences;
    /** Contact dialog (kind 13 shows it, 8 closes it, 9 writes an e-mail). */
    public Dialog dialog;
    /**
     * The support fragment manager that holds both tabs.
     */
    public FragmentManager fragmentManager;
    /**
     * Created once in onCreate and added to home_container together with secondFragment.
     */
    public Fragment homeFragment;
    public Fragment secondFragment;
    /** The tab on show; the tab kinds hide it before showing the other one. */
    public Fragment currentFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        binding = new Binding(this);
        preferences = new SettingsStore(getApplicationContext(), 1);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_contact);
        dialog.findViewById(R.id.contact_close).setOnClickListener(new HomeMenuClickListener(this, 8));
        dialog.findViewById(R.id.contact_email).setOnClickListener(new HomeMenuClickListener(this, 9));
        // The kind is the array index, so MENU_IDS must stay in the order HomeMenuClickListener
        // expects. The zero entries at 8 and 9 are skipped because those buttons belong to the
        // dialog, not this layout.
        for (int kind = 0; kind < MENU_IDS.length; kind++) {
            if (MENU_IDS[kind] != 0) {
                findViewById(MENU_IDS[kind]).setOnClickListener(new HomeMenuClickListener(this, kind));
            }
        }
        homeFragment = new HomeFragment();
        secondFragment = new DateFilterDialog();
        fragmentManager = getSupportFragmentManager();
        // Both fragments are added in one transaction so they share the container. Hiding
        // secondFragment there leaves only the home tab visible, which matches currentFragment
        // below.
        fragmentManager.beginTransaction().add(R.id.home_container, homeFragment)
                .add(R.id.home_container, secondFragment).hide(secondFragment).commit();
        currentFragment = homeFragment;
        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
        // Token upload (kind 1), topic subscription and the in-app update check (other kinds).
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new HomeCallback(this, 1));
        // Topic messages sent to "all" reach this device once the subscription completes;
        // HomeCallback kind 0 receives the result.
        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new HomeCallback(this, 0));
        // Only a success listener is added, and it runs on the main thread through
        // TaskExecutors.MAIN_THREAD; a failed check reaches no listener here.
        AppUtils.getAppUpdateManager(getApplicationContext()).getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new HomeCallback(this, 0));
    }

    /** Stores the language and switches the resources to it, so screens opened next use it. */
    public final void setAppLocale(String langCode) {
        // The code is saved before the switch, so it stays stored after the process ends.
        preferences.putString("selected_locale", langCode);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        // For example, "hi" becomes Locale("hi"); after updateConfiguration, later string lookups
        // on these resources use the hi resource set where one exists.
        config.locale = new Locale(langCode);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** Views of activity_home. */
    public static final class Binding {
        public final DrawerLayout drawerLayout;
        public final View homeTabIndicator;
        public final View secondTabIndicator;
        public final ImageView homeTabIcon;
        public final ImageView secondTabIcon;
        public final TextView homeTabLabel;
        public final TextView secondTabLabel;

        /**
         * Runs after setContentView, so each id must exist in activity_home; a missing one leaves
         * its field null.
         */
        Binding(Activity activity) {
            drawerLayout = activity.findViewById(R.id.drawer_layout);
            homeTabIndicator = activity.findViewById(R.id.home_tab_indicator);
            secondTabIndicator = activity.findViewById(R.id.second_tab_indicator);
            homeTabIcon = activity.findViewById(R.id.home_tab_icon);
            secondTabIcon = activity.findViewById(R.id.second_tab_icon);
            homeTabLabel = activity.findViewById(R.id.home_tab_label);
            secondTabLabel = activity.findViewById(R.id.second_tab_label);
        }
    }
}
