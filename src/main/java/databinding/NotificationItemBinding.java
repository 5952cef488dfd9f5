/*
 * Holds the views of one notification row so that an adapter can fill them without repeated
 * lookups. The constructor only stores the views it is given, so whoever builds the binding must
 * pass each view in its own slot.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Binding of a notification row; the root is also the ripple that takes the clicks.
 */
public final class NotificationItemBinding {
    public final MaterialRippleLayout root, ripple;
    public final TextView dateText, messageText, titleText;
    public final ImageView image;
    public final LinearLayout container;
    public final View unreadIndicator;

    /**
     * Positional: dateText, messageText and titleText are all TextViews, so passing two of them in
     * swapped order compiles but puts each text into the wrong view.
     */
    public NotificationItemBinding(MaterialRippleLayout root, MaterialRippleLayout ripple, TextView dateText, ImageView image,
                                   LinearLayout container, TextView messageText, TextView titleText, View unreadIndicator) {
        this.root = root;
        this.ripple = ripple;
        this.dateText = dateText;
        this.image = image;
        this.container = container;
        this.messageText = messageText;
        this.titleText = titleText;
        this.unreadIndicator = unreadIndicator;
    }
}
