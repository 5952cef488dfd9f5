// Stand-in for AndroidX MenuItemImpl (only the members this app calls).
package menu;

/** A menu item. */
public class MenuViewHolder {
    public int id;
}
