package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlaceRowBinding;

/**
 * Holds a place row binding; its image is the shared element when opening place details.
 */
public final class PlaceViewHolder extends RecyclerView.ViewHolder {
    public final PlaceRowBinding binding;

    public PlaceViewHolder(PlaceRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
