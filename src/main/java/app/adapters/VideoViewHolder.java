/*
 * Holds the ImageRowBinding for HomeAdapter's default video branch, whose image shows the YouTube
 * thumbnail.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageRowBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ImageRowBinding binding;

    public VideoViewHolder(ImageRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
