/*
 * Keeps the ripple root, text label and inner container of a one-line title row exactly as passed
 * in; it does no lookup itself.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Binding of a one-line title row (district, sub category).
 */
public final class TitleRowBinding {
    public final MaterialRippleLayout root;
    public final TextView label;
    public final LinearLayout container;

    public TitleRowBinding(MaterialRippleLayout root, TextView label, LinearLayout container) {
        this.root = root;
        this.label = label;
        this.container = container;
    }
}
