/*
 * Row holder that keeps a CategoryCardBinding; the binding's root is the view RecyclerView
 * recycles, and its children are reached through the binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.CategoryCardBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleHolder extends RecyclerView.ViewHolder {
    public final CategoryCardBinding binding;

    public RippleHolder(CategoryCardBinding lifeStyleItemBinding) {
        super(lifeStyleItemBinding.root);
        this.binding = lifeStyleItemBinding;
    }
}
