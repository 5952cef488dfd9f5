/*
 * Wraps one CategoryCardBinding as a RecyclerView row: the binding's root becomes the item view,
 * and HomeAdapter reads its child views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.CategoryCardBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryCardBinding binding;

    public CategoryViewHolder(CategoryCardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
