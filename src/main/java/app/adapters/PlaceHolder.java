/*
 * Row holder that keeps a PlaceItemBinding so MediaAdapter's places mode can fill image, name,
 * city and distance.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import databinding.PlaceItemBinding;

public final class PlaceHolder extends RecyclerView.ViewHolder {
    public final PlaceItemBinding binding;

    public PlaceHolder(PlaceItemBinding placeItemBinding) {
        super(placeItemBinding.root);
        this.binding = placeItemBinding;
    }
}
