// Stand-in for the AndroidX Toolbar's menu click listener (only the members this app calls).
package toolbar;

import androidx.appcompat.widget.Toolbar;

/** Sends action menu clicks to its toolbar. */
public class ToolbarHolder implements MenuViewState {
    public Toolbar toolbar;
}
