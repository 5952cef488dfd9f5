/*
 * Holds a PlaceItemBinding whose root is the row view; ItemClickListener kind 0 animates from its
 * image.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import databinding.PlaceItemBinding;

public final class LifeStyleViewHolder extends RecyclerView.ViewHolder {
    public final PlaceItemBinding binding;

    public LifeStyleViewHolder(PlaceItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
