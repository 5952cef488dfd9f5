/*
 * Row holder that keeps a PlaceRowBinding and hands its root to RecyclerView as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlaceRowBinding;

public final class SimplePlaceHolder extends RecyclerView.ViewHolder {
    public final PlaceRowBinding binding;

    public SimplePlaceHolder(PlaceRowBinding placeItemBinding) {
        super(placeItemBinding.root);
        this.binding = placeItemBinding;
    }
}
