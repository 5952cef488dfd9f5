// Stand-in for AndroidX ActionMenuPresenter (only the members this app calls).
package toolbar;

import menu.MenuCallbackListener;
import menu.MenuItemImpl;

/** Presents a menu's items in an action menu. */
public class ActionMenuPresenter {
    public MenuCallbackListener callback;
    public MenuItemImpl menu;
    public int openSubMenuId;
}
