// Stand-in for AndroidX SubMenuBuilder (only the members this app calls).
package menu;

/** A sub-menu: its parent menu and the item that opens it. */
public class NestedMenuItem extends MenuItemImpl {
    public MenuItemImpl parent;
    public MenuViewHolder item;

    @Override
    public MenuItemImpl getRoot() {
        return parent.getRoot();
    }
}
