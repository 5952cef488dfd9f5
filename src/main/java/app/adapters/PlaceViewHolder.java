/*
 * Holds a PlaceItemBinding for a row; ItemClickListener's default kind uses its image as the
 * transition view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import databinding.PlaceItemBinding;

public final class PlaceViewHolder extends RecyclerView.ViewHolder {
    public final PlaceItemBinding binding;

    public PlaceViewHolder(PlaceItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
