package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ActivityLifestyleBinding;

/**
 * Holder whose item view is the LinearLayout root of the binding.
 */
public final class LinearItemHolder extends RecyclerView.ViewHolder {
    public final ActivityLifestyleBinding binding;

    /**
     * The cast fails if the root is not a LinearLayout.
     */
    public LinearItemHolder(ActivityLifestyleBinding activityLifestyleBinding) {
        super((LinearLayout) activityLifestyleBinding.root);
        this.binding = activityLifestyleBinding;
    }
}
