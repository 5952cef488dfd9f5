/*
 * Binds the footer row that paged lists append after their last item: the spinner shows while the
 * next page loads, and the retry row with its icon replaces it once a page has failed. The adapter
 * flips between the two by changing the visibility of these views.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jalrivan.hamarchhattisgarh.R;

/**
 * Binding of the load-more footer row of paged lists: a spinner, or a retry row after a failure.
 */
public final class ActivityLifeStyleListBinding {
    public final FrameLayout root;
    public final ImageView retryIcon;
    public final LinearLayout retryLayout;
    public final ProgressBar progressBar;

    /**
     * Ids are looked up once here; if item_load_more lacks one, that field is null and its
     * visibility cannot be changed.
     */
    private ActivityLifeStyleListBinding(FrameLayout root) {
        this.root = root;
        this.retryIcon = root.findViewById(R.id.ivRetry);
        this.retryLayout = root.findViewById(R.id.llRetry);
        this.progressBar = root.findViewById(R.id.list_progress);
    }

    /**
     * Inflated against the RecyclerView parent without attaching, as RecyclerView requires for its
     * view holders.
     */
    public static ActivityLifeStyleListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ActivityLifeStyleListBinding((FrameLayout) inflater.inflate(R.layout.item_load_more, parent, false));
    }
}
