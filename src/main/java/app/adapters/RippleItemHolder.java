/*
 * Row holder for a notification row in NotificationAdapter's mode 0; it keeps the binding for
 * image, texts, container, indicator and ripple.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import databinding.NotificationItemBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleItemHolder extends RecyclerView.ViewHolder {
    public final NotificationItemBinding binding;

    public RippleItemHolder(NotificationItemBinding propertyBuilder) {
        super(propertyBuilder.root);
        this.binding = propertyBuilder;
    }
}
