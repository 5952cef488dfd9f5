/*
 * Holds the TitleRowBinding made by HomeAdapter mode 6, whose bind fills its label and container
 * click.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleRowBinding;

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public final TitleRowBinding binding;

    public SubCategoryViewHolder(TitleRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
