package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import databinding.PlaceItemBinding;

/**
 * Holder for place rows; it keeps the PlaceItemBinding to reach the views.
 */
public final class SimplePlaceHolder extends RecyclerView.ViewHolder {
    public final PlaceItemBinding binding;

    public SimplePlaceHolder(PlaceItemBinding placeItemBinding) {
        super(placeItemBinding.root);
        this.binding = placeItemBinding;
    }
}
