// Stand-in for AndroidX MenuItemHoverListener (only the members this app calls).
package toolbar;

import menu.MenuItemImpl;
import menu.MenuViewHolder;

/** Told when the pointer enters or leaves a menu item. */
public interface ToolbarListener {
    void onItemHoverEnter(MenuItemImpl menu, MenuViewHolder item);

    void onItemHoverExit(MenuItemImpl menu, MenuViewHolder item);
}
