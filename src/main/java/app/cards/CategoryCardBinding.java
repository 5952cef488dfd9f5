/*
 * Inflates item_category_card and finds its views once. Adapters can then read the fields instead
 * of searching the view tree on every bind.
 */
package app.cards;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.jalrivan.hamarchhattisgarh.R;

/**
 * Binding of a large card (category, lifestyle topic): image, title and a count button.
 */
public final class CategoryCardBinding {
    public final MaterialRippleLayout root;
    public final ImageView image;
    public final TextView title;
    public final Button button;
    public final RelativeLayout container;

    /**
     * Instances come only from inflate. The root must hold image, title, count_button and
     * card_container, or the matching field is null.
     */
    private CategoryCardBinding(MaterialRippleLayout root) {
        this.root = root;
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        this.button = root.findViewById(R.id.count_button);
        this.container = root.findViewById(R.id.card_container);
    }

    public static CategoryCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the list adds the view itself; the cast fails if the layout's
        // root is not a MaterialRippleLayout.
        return new CategoryCardBinding((MaterialRippleLayout) inflater.inflate(R.layout.item_category_card, parent, false));
    }
}
