/*
 * Inflates a saved favourite either as a list row or as a grid card and finds its views by ids the
 * two layouts share. One adapter can then bind both shapes through the same fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivan.hamarchhattisgarh.R;

/**
 * Binding of a saved favourite, as a row or as a grid card: image, name, category and city.
 */
public final class PlaceRowBinding {
    public final View root;
    public final ImageView image;
    public final TextView name;
    public final TextView category;
    public final TextView city;
    public final View container;

    /**
     * Both layouts must define image, title, category_name, city and item_layout; an id missing
     * from one leaves that field null.
     */
    private PlaceRowBinding(View root) {
        this.root = root;
        this.image = root.findViewById(R.id.image);
        this.name = root.findViewById(R.id.title);
        this.category = root.findViewById(R.id.category_name);
        this.city = root.findViewById(R.id.city);
        this.container = root.findViewById(R.id.item_layout);
    }

    public static PlaceRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PlaceRowBinding(inflater.inflate(R.layout.item_favorite, parent, false));
    }

    /**
     * Same lookup as inflate; only the inflated layout differs.
     */
    public static PlaceRowBinding inflateGrid(LayoutInflater inflater, ViewGroup parent) {
        return new PlaceRowBinding(inflater.inflate(R.layout.item_favorite_grid, parent, false));
    }
}
