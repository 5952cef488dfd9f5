/*
 * Holds the lifestyle topic list screen's views: the no-network panel and toolbar as SettingsStore
 * bindings, a progress bar and the item list.
 */
package lifestylelist;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import settings.SettingsStore;

/**
 * Binding of the lifestyle topic list screen.
 */
public final class ActivityLifeStyleListBinding {
    /**
     * SettingsStore binding: first is the retry button, second the panel itself.
     */
    public final SettingsStore noInternetLayout;
    public final ProgressBar progressBar;
    public final RecyclerView itemList;
    /**
     * SettingsStore binding: first is the back button, second the title text.
     */
    public final SettingsStore toolbar;

    public ActivityLifeStyleListBinding(RelativeLayout root, SettingsStore noInternetLayout, ProgressBar progressBar,
            RecyclerView itemList, SettingsStore toolbar) {
        this.noInternetLayout = noInternetLayout;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }
}
