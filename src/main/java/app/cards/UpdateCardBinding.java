/*
 * Holds the views of a CG update card that the caller has already found; this class does no lookup
 * of its own.
 */
package app.cards;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Binding of a CG update card: rounded image, title and date.
 */
public final class UpdateCardBinding {
    public final LinearLayout root;
    public final MaterialRippleLayout container;
    public final ImageView image;
    public final TextView date;
    public final RoundRectView rounded;
    public final TextView title;

    /**
     * The layout argument is not kept; every field takes its parameter as given, null included.
     */
    public UpdateCardBinding(LinearLayout root, MaterialRippleLayout container, ImageView image, TextView date,
            RoundRectView rounded, TextView title, int layout) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.date = date;
        this.rounded = rounded;
        this.title = title;
    }
}
