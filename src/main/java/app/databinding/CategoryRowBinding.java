/*
 * Keeps the root, name and image views of a category grid cell as the caller supplies them; it
 * looks up nothing itself.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Binding of a category grid cell: image and name.
 */
public final class CategoryRowBinding {
    public final MaterialRippleLayout root;
    public final TextView title;
    public final ImageView image;

    public CategoryRowBinding(MaterialRippleLayout root, TextView title, ImageView image) {
        this.root = root;
        this.title = title;
        this.image = image;
    }
}
