package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemBinding;

/**
 * Holder that keeps the ItemBinding so a bind can reach its views.
 */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ItemHolder(ItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
