package viewbinding;

import android.widget.ImageView;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Binding of a photo gallery grid cell; the ripple root is also the click target.
 */
public final class DialogBinding {
    public final MaterialRippleLayout root;
    public final MaterialRippleLayout ripple;
    public final ImageView image;

    /**
     * Only stores the views as given; nothing is looked up or checked, so a null view stays null.
     */
    public DialogBinding(MaterialRippleLayout root, MaterialRippleLayout ripple, ImageView image, int layout) {
        this.root = root;
        this.ripple = ripple;
        this.image = image;
    }
}
