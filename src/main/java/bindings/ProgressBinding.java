package bindings;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the shimmer placeholder include (id shimmer_layout); its root is the shimmer itself.
 */
public final class ProgressBinding {
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The include's root is the shimmer, so no child lookup is needed.
     */
    public ProgressBinding(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }
}
