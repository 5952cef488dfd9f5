package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.map.PropertyBuilder;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Holder for notification rows; the binding root must be a MaterialRippleLayout.
 */
public final class RippleItemHolder extends RecyclerView.ViewHolder {
    public final PropertyBuilder binding;

    public RippleItemHolder(PropertyBuilder propertyBuilder) {
        super((MaterialRippleLayout) propertyBuilder.root);
        this.binding = propertyBuilder;
    }
}
