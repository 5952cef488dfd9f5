/*
 * Row holder for a gallery image that keeps its DialogBinding, whose root is the item view, so
 * MediaAdapter can bind the image and ripple.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public final class GalleryItemHolder extends RecyclerView.ViewHolder {

    public final DialogBinding binding;

    public GalleryItemHolder(DialogBinding dialogBinding) {
        super(dialogBinding.root);
        this.binding = dialogBinding;
    }
}
