/*
 * Looks up the views of a place row once, by id, right after inflation, so that adapters can bind
 * data without repeated findViewById calls. Two factories inflate different layouts into the same
 * binding, which works only because both layouts use the same view ids.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivan.hamarchhattisgarh.R;

/**
 * Binding of a place row (list) or place card (horizontal rows): image, name, city and distance.
 */
public final class PlaceItemBinding {
    public final View root;
    public final ImageView image;
    public final TextView nameText;
    public final TextView cityText;
    public final TextView distanceText;
    public final View itemLayout;

    /**
     * Any id missing from the inflated layout leaves that field null, so every layout passed here
     * must contain image, title, city, distance and item_layout for all fields to be usable.
     */
    private PlaceItemBinding(View root) {
        this.root = root;
        this.image = root.findViewById(R.id.image);
        this.nameText = root.findViewById(R.id.title);
        this.cityText = root.findViewById(R.id.city);
        this.distanceText = root.findViewById(R.id.distance);
        this.itemLayout = root.findViewById(R.id.item_layout);
    }

    public static PlaceItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so the RecyclerView can add the row itself; the parent is still
        // passed so the row's layout params are built against it.
        return new PlaceItemBinding(inflater.inflate(R.layout.item_place, parent, false));
    }

    /**
     * The card variant used in horizontal rows; it fills the same fields as inflate, so an adapter
     * can switch layouts without changing its binding code.
     */
    public static PlaceItemBinding inflateAlternate(LayoutInflater inflater, ViewGroup parent) {
        return new PlaceItemBinding(inflater.inflate(R.layout.item_place_card, parent, false));
    }
}
