// Stand-in for AndroidX ActionMenuView.OnMenuItemClickListener (only the members this app calls).
package toolbar;

/** Told of action menu item clicks. */
public interface MenuViewState {
}
