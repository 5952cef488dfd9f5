package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlaceRowBinding;

/**
 * Reuses the place row binding; ItemClickListener reads its image for transitions.
 */
public final class LifeStyleViewHolder extends RecyclerView.ViewHolder {
    public final PlaceRowBinding binding;

    public LifeStyleViewHolder(PlaceRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
