/*
 * Keeps a PlaceRowBinding for a FavoriteAdapter row, using the binding's root as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlaceRowBinding;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public final PlaceRowBinding binding;

    public FavoriteViewHolder(PlaceRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
