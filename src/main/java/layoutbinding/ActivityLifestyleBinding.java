/*
 * Inflates the card list layout and finds its views once, wrapping the two includes in
 * SettingsStore bindings and the shimmer in a ProgressBinding. The screen then shows contentLayout
 * or noInternet and fills listView through these fields.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ProgressBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalrivan.hamarchhattisgarh.R;

import settings.SettingsStore;

/**
 * Binding of the card list screens (categories, lifestyle topics): toolbar, no-network include,
 * shimmer and the card list.
 */
public final class ActivityLifestyleBinding {
    public final RelativeLayout root;
    public final SettingsStore toolbar;
    public final SettingsStore noInternet;
    public final LinearLayout contentLayout;
    public final ProgressBinding mainContent;
    public final RecyclerView listView;

    private ActivityLifestyleBinding(RelativeLayout root) {
        this.root = root;
        // bind sees a back_button inside this include, so the result carries the back button as
        // first and the title text as second.
        this.toolbar = SettingsStore.bind(root.findViewById(R.id.toolbar_layout));
        // No back_button here, so bind returns the retry button as first and the panel root itself
        // as second.
        this.noInternet = SettingsStore.bind(root.findViewById(R.id.no_network));
        this.contentLayout = root.findViewById(R.id.content_layout);
        // The cast requires shimmer_layout to be a ShimmerFrameLayout in the XML, or inflation of
        // the binding fails with ClassCastException.
        this.mainContent = new ProgressBinding((ShimmerFrameLayout) root.findViewById(R.id.shimmer_layout));
        this.listView = root.findViewById(R.id.recycler_view);
    }

    public static ActivityLifestyleBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_* attributes are not applied until the screen
        // sets the view as its content; the root must be a RelativeLayout for the cast.
        return new ActivityLifestyleBinding((RelativeLayout) inflater.inflate(R.layout.activity_categories, null, false));
    }
}
