/*
 * Looks up the drawer's version label, its seven menu rows and the about and privacy buttons by id
 * under one root view, all at once when bind is called. Callers then read the public final fields
 * instead of searching the view tree again.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.jalrivan.hamarchhattisgarh.R;

/**
 * Binding of the navigation drawer include of the main screen.
 */
public final class HeaderBinding {
    public final TextView versionText;
    public final LinearLayout vyapamItem;
    public final LinearLayout taxItem;
    public final LinearLayout cscItem;
    public final LinearLayout shikshaItem;
    public final LinearLayout darshanItem;
    public final LinearLayout helpItem;
    public final LinearLayout bookmarkItem;
    public final MaterialRippleLayout aboutButton;
    public final MaterialRippleLayout privacyButton;

    /**
     * Private, so bind is the only way to create a binding. Each findViewById searches only the
     * given root's subtree; an id absent from it leaves that field null, and a view of another
     * class throws ClassCastException on assignment.
     */
    private HeaderBinding(View root) {
        versionText = root.findViewById(R.id.version_text);
        vyapamItem = root.findViewById(R.id.vyapam_item);
        taxItem = root.findViewById(R.id.tax_item);
        cscItem = root.findViewById(R.id.csc_item);
        shikshaItem = root.findViewById(R.id.shiksha_item);
        darshanItem = root.findViewById(R.id.darshan_item);
        helpItem = root.findViewById(R.id.help_item);
        bookmarkItem = root.findViewById(R.id.bookmark_item);
        aboutButton = root.findViewById(R.id.about_button);
        privacyButton = root.findViewById(R.id.privacy_button);
    }

    /**
     * Builds a new binding on every call; nothing is cached, so binding the same view twice
     * repeats every lookup.
     */
    public static HeaderBinding bind(View view) {
        return new HeaderBinding(view);
    }
}
