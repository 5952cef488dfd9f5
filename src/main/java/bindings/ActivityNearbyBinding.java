/*
 * Holds the views of the nearby places screen as the caller passes them; two SettingsStore fields
 * cover the header and empty-state includes.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import settings.SettingsStore;

/**
 * Binding of the nearby places screen.
 */
public final class ActivityNearbyBinding {
    public final LinearLayout contentLayout;
    public final SettingsStore emptyState;
    public final ProgressBinding shimmer;
    public final RecyclerView recyclerView;
    public final SettingsStore header;

    /**
     * root and layout are accepted but not stored; each other argument is kept unchanged.
     */
    public ActivityNearbyBinding(RelativeLayout root, LinearLayout contentLayout, SettingsStore emptyState,
            ProgressBinding shimmer, RecyclerView recyclerView, SettingsStore header, int layout) {
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.shimmer = shimmer;
        this.recyclerView = recyclerView;
        this.header = header;
    }
}
