package layouts;

import android.view.LayoutInflater;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalrivan.hamarchhattisgarh.R;

/**
 * Binding of the home screen's info dialog: a card with a close button and a round action button.
 */
public final class DialogBinding {
    public final CardView root;
    public final ImageButton closeButton;
    public final FloatingActionButton fab;

    private DialogBinding(CardView root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.close_button);
        this.fab = root.findViewById(R.id.fab);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, as the dialog content has none to attach to; dialog_info must
        // have a CardView root or the cast throws.
        return new DialogBinding((CardView) inflater.inflate(R.layout.dialog_info, null, false));
    }
}
