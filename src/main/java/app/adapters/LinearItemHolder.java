/*
 * Row holder that keeps an UpdateCardBinding and passes its root to RecyclerView as the item view,
 * so callers reach child views through the binding.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.UpdateCardBinding;

public final class LinearItemHolder extends RecyclerView.ViewHolder {
    public final UpdateCardBinding binding;

    public LinearItemHolder(UpdateCardBinding activityLifestyleBinding) {
        super(activityLifestyleBinding.root);
        this.binding = activityLifestyleBinding;
    }
}
