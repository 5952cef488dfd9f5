/*
 * Holds the views of the search screen: a shimmer placeholder, the category grid, the suggestion
 * list, its heading, the search box and the toolbar. The constructor stores the views it is given,
 * and the screen switches between the grid and the suggestions through these fields.
 */
package layouts;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ProgressBinding;

import com.ferfalk.simplesearchview.SimpleSearchView;

/**
 * Binding of the search screen: category grid, suggestion list and search box.
 */
public final class ActivityLifestyleBinding {
    /**
     * ProgressBinding wrapper around the shimmer placeholder; the shimmer view is reached through
     * it.
     */
    public final ProgressBinding shimmerLayout;
    public final RecyclerView categoryRecyclerView;
    public final RecyclerView suggestionRecyclerView;
    public final TextView categoryTitle;
    public final SimpleSearchView searchView;
    public final Toolbar toolbar;

    /**
     * Positional: the two RecyclerViews have the same type, so swapping categoryRecyclerView and
     * suggestionRecyclerView at the call site compiles but sends category data to the suggestion
     * list.
     */
    public ActivityLifestyleBinding(RelativeLayout root, ProgressBinding shimmerLayout,
            RecyclerView categoryRecyclerView, RecyclerView suggestionRecyclerView, TextView categoryTitle,
            SimpleSearchView searchView, Toolbar toolbar, int layout) {
        this.shimmerLayout = shimmerLayout;
        this.categoryRecyclerView = categoryRecyclerView;
        this.suggestionRecyclerView = suggestionRecyclerView;
        this.categoryTitle = categoryTitle;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }
}
