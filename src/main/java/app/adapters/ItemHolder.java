/*
 * Row holder that keeps a TitleRowBinding and uses the binding's root as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleRowBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final TitleRowBinding binding;

    public ItemHolder(TitleRowBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
