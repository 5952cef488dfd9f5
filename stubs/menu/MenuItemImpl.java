// Stand-in for AndroidX MenuBuilder (only the members this app calls).
package menu;

/** A menu; a sub-menu has a parent menu and closes with its root. */
public class MenuItemImpl {
    public MenuItemImpl getRoot() {
        return this;
    }

    /**
     * close does nothing in this stub, unlike AndroidX MenuBuilder, which closes the menu and
     * tells its presenters.
     */
    public void close(boolean closeAllMenus) {
    }
}
