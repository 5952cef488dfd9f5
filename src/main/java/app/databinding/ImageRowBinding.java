package app.databinding;

import android.widget.ImageView;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Binding of an image-only row (home photo, home video, video thumbnail).
 */
public final class ImageRowBinding {
    public final MaterialRippleLayout root;
    public final ImageView image;

    /**
     * Holds views the caller already found; no lookup happens here.
     */
    public ImageRowBinding(MaterialRippleLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }
}
