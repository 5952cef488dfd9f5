package bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import settings.SettingsStore;

/**
 * Binding of the list screens with toolbar, no-network include, shimmer and one list
 * (sub categories, districts, video gallery).
 */
public final class ActivityBinding {
    public final LinearLayout loadingLayout;
    public final SettingsStore errorBinding;
    public final ProgressBinding loadingBinding;
    public final RecyclerView recyclerView;
    public final SettingsStore toolbarBinding;

    /**
     * The root is not kept; callers reach views only through these fields.
     */
    public ActivityBinding(RelativeLayout root, LinearLayout loadingLayout, SettingsStore errorBinding,
            ProgressBinding loadingBinding, RecyclerView recyclerView, SettingsStore toolbarBinding) {
        this.loadingLayout = loadingLayout;
        this.errorBinding = errorBinding;
        this.loadingBinding = loadingBinding;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    /** The trailing int names the layout; every layout bound here has the same shape. */
    public ActivityBinding(RelativeLayout root, LinearLayout loadingLayout, SettingsStore errorBinding,
            ProgressBinding loadingBinding, RecyclerView recyclerView, SettingsStore toolbarBinding, int layout) {
        // Only delegates; the layout value is dropped.
        this(root, loadingLayout, errorBinding, loadingBinding, recyclerView, toolbarBinding);
    }
}
