/*
 * Holds every view of the place details screen in one object, filled by a single constructor call
 * with already found views. The screen reads the texts, header, slider, video card, related-places
 * list and loading indicators through these public final fields. The no-network include is held as
 * a SettingsStore in its binding role, so its retry button and panel are reached through that
 * object's fields, not directly here.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;

import settings.SettingsStore;

/**
 * Binding of the place details screen: collapsing header with image slider, the texts, the video
 * card, the related places row and the no-network include.
 */
public final class PlaceDetailsBinding {
    public final TextView address;
    public final AppBarLayout appBar;
    public final TextView byAirView;
    public final TextView byRoadView;
    public final TextView byTrainView;
    public final TextView categoryView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final TextView descriptionView;
    public final TextView distanceView;
    public final FloatingActionButton fab;
    public final LinearLayout loading;
    public final CardView relatedLayout;
    public final RecyclerView relatedRecyclerView;
    /**
     * SettingsStore binding of the no-network include: its first/retryButton field holds the retry
     * button and second/errorLayout the panel, as SettingsStore.bind sets them when the include
     * has no back button.
     */
    public final SettingsStore errorInclude;
    /**
     * Ripple wrapper over the video thumbnail, the view that receives the play tap rather than
     * videoThumb itself.
     */
    public final MaterialRippleLayout videoPlay;
    public final ProgressBar progressBar;
    /**
     * Shimmer placeholder shown in the related places card while relatedRecyclerView has no data
     * yet.
     */
    public final ShimmerFrameLayout relatedShimmer;
    public final SliderView slider;
    public final ImageView videoThumb;
    public final TextView nameView;
    public final Toolbar toolbar;
    public final CardView videoCard;

    /**
     * Positional constructor with 24 views, many of the same type (ten TextViews, two CardViews).
     * A swap between same-typed neighbours, such as byAirView and byRoadView or relatedLayout and
     * videoCard, still compiles and silently binds the wrong view, so the call site must follow
     * this exact order.
     */
    public PlaceDetailsBinding(RelativeLayout root, TextView address, AppBarLayout appBar, TextView byAirView,
            TextView byRoadView, TextView byTrainView, TextView categoryView, CollapsingToolbarLayout collapsingToolbar,
            CoordinatorLayout coordinator, TextView descriptionView, TextView distanceView, FloatingActionButton fab,
            LinearLayout loading, CardView relatedLayout, RecyclerView relatedRecyclerView, SettingsStore errorInclude,
            MaterialRippleLayout videoPlay, ProgressBar progressBar, ShimmerFrameLayout relatedShimmer,
            SliderView slider, ImageView videoThumb, TextView nameView, Toolbar toolbar, CardView videoCard) {
        this.address = address;
        this.appBar = appBar;
        this.byAirView = byAirView;
        this.byRoadView = byRoadView;
        this.byTrainView = byTrainView;
        this.categoryView = categoryView;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.descriptionView = descriptionView;
        this.distanceView = distanceView;
        this.fab = fab;
        this.loading = loading;
        this.relatedLayout = relatedLayout;
        this.relatedRecyclerView = relatedRecyclerView;
        this.errorInclude = errorInclude;
        this.videoPlay = videoPlay;
        this.progressBar = progressBar;
        this.relatedShimmer = relatedShimmer;
        this.slider = slider;
        this.videoThumb = videoThumb;
        this.nameView = nameView;
        this.toolbar = toolbar;
        this.videoCard = videoCard;
    }
}
