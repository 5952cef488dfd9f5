/*
 * Immutable bundle of the drawer home screen's views, filled only through its constructor from
 * views that were already found; unlike HeaderBinding and HomeBinding, it performs no lookups
 * itself. It nests a HeaderBinding for the drawer's menu, a ProgressBinding for the places shimmer
 * and a SettingsStore for the no-network block. The places, gallery and video sections each have a
 * container, a list, a shimmer and a view-all button. The popular and featured sections have only
 * a container, a list and a shimmer.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ProgressBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import settings.SettingsStore;

/**
 * Binding of the drawer home screen (MainActivity). Each home section has a container, a list, a
 * shimmer and, for most, a "view all" button; HomeDataCallback fills them.
 */
public final class MainLayoutBinding {
    /**
     * Filled from the drawerLayout constructor argument, which is the thirteenth parameter, not
     * the first.
     */
    public final DrawerLayout drawerLayout;
    public final CardView locationCard;
    public final MaterialRippleLayout videosButton;
    public final MaterialRippleLayout photosButton;
    public final MaterialRippleLayout vyapamButton;
    public final MaterialRippleLayout menuButton;
    public final MaterialRippleLayout placesViewAll;
    public final MaterialRippleLayout locationButton;
    public final MaterialRippleLayout bookmarkButton;
    public final MaterialRippleLayout notificationButton;
    /**
     * Places section: this list, placesSection as its container, placesShimmerLayout while it
     * loads and placesViewAll to open the full list.
     */
    public final RecyclerView placesRecycler;
    public final NestedScrollView contentScroll;
    public final LinearLayout placesSection;
    public final CardView favoritesCard;
    public final RecyclerView favoritesList;
    /**
     * The drawer's own menu views, already resolved through HeaderBinding.bind.
     */
    public final HeaderBinding navigation;
    /**
     * The popular section has no view-all button; its shimmer is popularShimmer.
     */
    public final LinearLayout popularSection;
    public final RecyclerView popularRecycler;
    /**
     * The same type HomeBinding obtains from SettingsStore.bind for its no-network view.
     */
    public final SettingsStore noNetwork;
    public final TextView notificationCount;
    public final LinearLayout gallerySection;
    public final MaterialRippleLayout galleryViewAll;
    public final RecyclerView galleryRecycler;
    /**
     * Places is the only section whose shimmer is held as a ProgressBinding; popular, gallery,
     * featured and video use bare ShimmerFrameLayouts.
     */
    public final ProgressBinding placesShimmerLayout;
    public final MaterialRippleLayout favoritesButton;
    public final ShimmerFrameLayout popularShimmer;
    public final ShimmerFrameLayout galleryShimmer;
    public final ShimmerFrameLayout featuredShimmer;
    public final ShimmerFrameLayout videoShimmer;
    /**
     * Like popular, the featured section has no view-all button; moreButton is a separate control,
     * not part of this section.
     */
    public final LinearLayout featuredSection;
    public final MaterialRippleLayout moreButton;
    public final RecyclerView featuredRecycler;
    public final RecyclerView videoRecycler;
    public final LinearLayout videoSection;
    public final MaterialRippleLayout videoViewAll;
    public final MaterialRippleLayout nearByButton;

    /**
     * The parameter order differs from the field order, and many parameters share a type (over a
     * dozen are MaterialRippleLayout and five are RecyclerView). Swapping two of the same type
     * still compiles but stores the wrong view in both fields, so callers must follow this exact
     * order.
     */
    public MainLayoutBinding(DrawerLayout root, CardView locationCard, MaterialRippleLayout videosButton,
            MaterialRippleLayout photosButton, MaterialRippleLayout vyapamButton, MaterialRippleLayout menuButton,
            MaterialRippleLayout placesViewAll, MaterialRippleLayout locationButton, MaterialRippleLayout bookmarkButton,
            MaterialRippleLayout notificationButton, RecyclerView placesRecycler, NestedScrollView contentScroll,
            DrawerLayout drawerLayout, LinearLayout placesSection, CardView favoritesCard, RecyclerView favoritesList,
            HeaderBinding navigation, LinearLayout popularSection, RecyclerView popularRecycler, SettingsStore noNetwork,
            TextView notificationCount, LinearLayout gallerySection, MaterialRippleLayout galleryViewAll,
            RecyclerView galleryRecycler, ProgressBinding placesShimmerLayout, MaterialRippleLayout favoritesButton,
            ShimmerFrameLayout popularShimmer, ShimmerFrameLayout galleryShimmer, ShimmerFrameLayout featuredShimmer,
            ShimmerFrameLayout videoShimmer, LinearLayout featuredSection, MaterialRippleLayout moreButton,
            RecyclerView featuredRecycler, RecyclerView videoRecycler, LinearLayout videoSection,
            MaterialRippleLayout videoViewAll, MaterialRippleLayout nearByButton) {
        // Every argument is stored as given, with no null checks, so a null argument becomes a
        // null field that fails only when first used.
        this.drawerLayout = drawerLayout;
        this.locationCard = locationCard;
        this.videosButton = videosButton;
        this.photosButton = photosButton;
        this.vyapamButton = vyapamButton;
        this.menuButton = menuButton;
        this.placesViewAll = placesViewAll;
        this.locationButton = locationButton;
        this.bookmarkButton = bookmarkButton;
        this.notificationButton = notificationButton;
        this.placesRecycler = placesRecycler;
        this.contentScroll = contentScroll;
        this.placesSection = placesSection;
        this.favoritesCard = favoritesCard;
        this.favoritesList = favoritesList;
        this.navigation = navigation;
        this.popularSection = popularSection;
        this.popularRecycler = popularRecycler;
        this.noNetwork = noNetwork;
        this.notificationCount = notificationCount;
        this.gallerySection = gallerySection;
        this.galleryViewAll = galleryViewAll;
        this.galleryRecycler = galleryRecycler;
        this.placesShimmerLayout = placesShimmerLayout;
        this.favoritesButton = favoritesButton;
        this.popularShimmer = popularShimmer;
        this.galleryShimmer = galleryShimmer;
        this.featuredShimmer = featuredShimmer;
        this.videoShimmer = videoShimmer;
        this.featuredSection = featuredSection;
        this.moreButton = moreButton;
        this.featuredRecycler = featuredRecycler;
        this.videoRecycler = videoRecycler;
        this.videoSection = videoSection;
        this.videoViewAll = videoViewAll;
        this.nearByButton = nearByButton;
    }
}
