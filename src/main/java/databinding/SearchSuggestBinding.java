/*
 * Holds the thumbnail, the name text and the ripple root of one search suggestion row, given by
 * the caller and stored as they are.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Binding of a search suggestion row: thumbnail and place name.
 */
public final class SearchSuggestBinding {
    public final MaterialRippleLayout root;
    public final ImageView image;
    public final TextView nameText;

    public SearchSuggestBinding(MaterialRippleLayout root, ImageView image, TextView nameText) {
        this.root = root;
        this.image = image;
        this.nameText = nameText;
    }
}
