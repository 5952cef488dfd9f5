// Stand-in for AndroidX MenuBuilder.Callback (only the members this app calls).
package menu;

import android.view.MenuItem;

/** Told of a menu's mode changes and item selections. */
public interface MenuPresenterHost {
    void onMenuModeChange(MenuItemImpl menu);

    boolean onMenuItemSelected(MenuItemImpl menu, MenuItem item);
}
