/*
 * Row holder for a lifestyle entry; PlacesAdapter's mode 1 builds it from a LifeStyleItemBinding
 * and binds image, title, description and ripple through it.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.LifeStyleItemBinding;

public final class LifeStyleHolder extends RecyclerView.ViewHolder {
    public final LifeStyleItemBinding binding;

    public LifeStyleHolder(LifeStyleItemBinding lifeStyleItemBinding) {
        super(lifeStyleItemBinding.root);
        this.binding = lifeStyleItemBinding;
    }
}
