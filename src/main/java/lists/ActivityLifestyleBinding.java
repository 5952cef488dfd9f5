/*
 * Holds the paged place list screen's views, given to the constructor. The screen shows
 * contentLayout, emptyLayout or the error include as the load result requires, and shows
 * shimmerLayout until the first page arrives.
 */
package lists;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ProgressBinding;

import settings.SettingsStore;

/**
 * Binding of the paged place list screen (ViewAllActivity).
 */
public final class ActivityLifestyleBinding {
    public final LinearLayout contentLayout;
    public final RelativeLayout emptyLayout;
    /**
     * No-network include bound by SettingsStore: its retry button is first, the panel second.
     */
    public final SettingsStore errorBinding;
    public final ProgressBinding shimmerLayout;
    public final RecyclerView recyclerView;
    /**
     * Toolbar include bound by SettingsStore: its back button is first, the title text second.
     */
    public final SettingsStore toolbarBinding;

    public ActivityLifestyleBinding(RelativeLayout root, LinearLayout contentLayout, RelativeLayout emptyLayout,
            SettingsStore errorBinding, ProgressBinding shimmerLayout, RecyclerView recyclerView,
            SettingsStore toolbarBinding, int layout) {
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.errorBinding = errorBinding;
        this.shimmerLayout = shimmerLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
