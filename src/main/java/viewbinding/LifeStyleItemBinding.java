/*
 * Stores one row's view references in final fields set once by the constructor, so code filling
 * the row reads them directly instead of searching the view tree.
 */
package viewbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Binding of a lifestyle list row: image, title and description.
 */
public final class LifeStyleItemBinding {
    public final LinearLayout root;
    /**
     * The ripple layout is held apart from the root, which is a plain LinearLayout.
     */
    public final MaterialRippleLayout ripple;
    public final TextView descriptionText;
    public final ImageView image;
    public final TextView titleText;

    public LifeStyleItemBinding(LinearLayout root, MaterialRippleLayout ripple, TextView descriptionText,
            ImageView image, TextView titleText, int layout) {
        this.root = root;
        this.ripple = ripple;
        this.descriptionText = descriptionText;
        this.image = image;
        this.titleText = titleText;
    }
}
