package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryRowBinding;

/**
 * Holder for category grid cells; the whole cell is the click target.
 */
public final class CategoryThumbHolder extends RecyclerView.ViewHolder {
    public final CategoryRowBinding binding;

    public CategoryThumbHolder(CategoryRowBinding binding) {
        // The binding root becomes itemView, so a click set on it covers the cell.
        super(binding.root);
        this.binding = binding;
    }
}
