/*
 * Holds the ImageRowBinding for HomeAdapter mode 4 gallery thumbnails; its root view becomes the
 * row.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageRowBinding;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final ImageRowBinding binding;

    public ThumbnailViewHolder(ImageRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
