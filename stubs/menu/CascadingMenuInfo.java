// Stand-in for AndroidX CascadingMenuPopup.CascadingMenuInfo (only the members this app calls).
package menu;

/** One menu shown by a cascading popup. */
public class CascadingMenuInfo {
    public MenuItemImpl menu;
}
