// Stand-in for AndroidX MenuPresenter.Callback (only the members this app calls).
package menu;

/** Told when a menu closes or a sub-menu opens. */
public interface MenuCallbackListener {
    void onMenuClosed(MenuItemImpl menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuItemImpl subMenu);
}
